// Stand-in for the game's Unity activity from Firebase's Unity messaging plug-in: it makes itself
// the current Unity activity when created, as Unity's player activity does.
package com.google.firebase;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Unlike Firebase's class, this extends plain Activity, so no Unity player is created.
 */
public class MessagingUnityPlayerActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;
	}
}
