// Stand-in for Google Play services' Plus client: it keeps the session it is given, and connects
// to nothing.
package com.google.android.gms.plus.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzq;

public final class zzh implements Api.zze
{
	public final zzn session;

	/**
	 * Keeps only the session, unlike Play services' client, which connects using the other
	 * arguments.
	 */
	public zzh(Context context, Looper looper, zzq clientSettings, zzn session, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener)
	{
		this.session = session;
	}
}
