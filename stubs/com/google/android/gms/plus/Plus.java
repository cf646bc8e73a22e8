// Stand-in for Google Play services' Plus API: only its options, with the visible activities.
package com.google.android.gms.plus;

import java.util.ArrayList;

public final class Plus
{
	public static final class PlusOptions
	{
		final ArrayList<String> zzjio = new ArrayList<String>();

		PlusOptions()
		{
		}
	}
}
