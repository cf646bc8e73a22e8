// Stand-in for Google Play services' GoogleApiClient: only the listener types that zzc hands on.
package com.google.android.gms.common.api;

public interface GoogleApiClient
{
	interface ConnectionCallbacks
	{
	}

	interface OnConnectionFailedListener
	{
	}
}
