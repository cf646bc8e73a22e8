// Stand-in for Google Play services' collection helper: the scopes as an array.
package com.google.android.gms.common.util;

import java.util.Collection;

public final class zzr
{
	public static String[] zzc(Collection<String> scopes)
	{
		return scopes.toArray(new String[0]);
	}
}
