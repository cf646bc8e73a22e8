/*
 * Builds the Plus API client: missing options become defaults, then the account name, scopes from
 * the client settings and the options' zzjio entries go into a zzn object that zzh receives with
 * the callbacks.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzq;
import com.google.android.gms.common.util.zzr;
import com.google.android.gms.plus.internal.PlusCommonExtras;
import com.google.android.gms.plus.internal.zzh;
import com.google.android.gms.plus.internal.zzn;

final class zzc extends Api.zza<zzh, Plus.PlusOptions> {
  @Override
  public final int getPriority() {
    return 2;
  }
  
  public final Api.zze zza(Context context, Looper looper, zzq clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener)
  {
    Plus.PlusOptions plusOptions = (Plus.PlusOptions)apiOptions;
    // Null options fall back to a default PlusOptions, so reading zzjio below cannot dereference
    // null.
    if (plusOptions == null) {
      plusOptions = new Plus.PlusOptions();
    }
    // Both package-name arguments are the caller's own package name.
    return new zzh(context, looper, clientSettings, new zzn(clientSettings.zzajp().name, zzr.zzc(clientSettings.zzajs()), plusOptions.zzjio.toArray(new String[0]), new String[0], context.getPackageName(), context.getPackageName(), null, new PlusCommonExtras()), connectionCallbacks, failedListener);
  }
}
