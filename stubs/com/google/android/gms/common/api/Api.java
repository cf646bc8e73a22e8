// Stand-in for Google Play services' Api: the client builder that zzc extends and the client type.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.zzq;

public final class Api
{
	public static abstract class zza<C extends zze, O>
	{
		public abstract int getPriority();

		public abstract zze zza(Context context, Looper looper, zzq clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener);
	}

	public interface zze
	{
	}
}
