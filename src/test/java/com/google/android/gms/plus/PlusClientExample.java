/*
 * Prints the session zzc builds twice, once with no options and once with two visible activities,
 * so the two can be compared side by side. It asserts nothing.
 */
package com.google.android.gms.plus;

import android.accounts.Account;
import android.os.Looper;

import com.google.android.gms.common.internal.zzq;
import com.google.android.gms.plus.internal.zzh;
import com.google.android.gms.plus.internal.zzn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashSet;

/** GoogleApiClient's part, building the Plus client through zzc: mvn -q test -Dtest=PlusClientExample */
@RunWith(RobolectricTestRunner.class)
public class PlusClientExample
{
	@Test
	public void run()
	{
		zzq settings = new zzq(new Account("player@example.com", "com.google"), new LinkedHashSet<String>(Arrays.asList("profile", "email")));
		Plus.PlusOptions options = new Plus.PlusOptions();
		options.zzjio.add("http://schema.org/AddAction");
		options.zzjio.add("http://schema.org/ListenAction");
		zzc builder = new zzc();
		System.out.println("\npriority " + builder.getPriority());
		// Null comes first to show the empty arrays given without options; both sessions are built
		// by the same builder instance.
		for (Plus.PlusOptions given : new Plus.PlusOptions[] {null, options})
		{
			zzn session = ((zzh) builder.zza(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), settings, given, null, null)).session;
			// Arrays.toString is needed because the session holds plain arrays, and their own
			// toString prints only a type and a hash.
			System.out.println("session: account " + session.accountName + ", scopes " + Arrays.toString(session.scopes) + ", visible activities " + Arrays.toString(session.visibleActivities)
					+ ", " + Arrays.toString(session.requiredFeatures) + ", packages " + session.packageName + " / " + session.callingPackageName + ", " + session.applicationName + ", extras " + (session.extras != null));
		}
	}
}
