// Stand-in for Google Play services' Plus session: it keeps the values it is made with.
package com.google.android.gms.plus.internal;

public final class zzn
{
	public final String accountName;
	public final String[] scopes;
	public final String[] visibleActivities;
	public final String[] requiredFeatures;
	public final String packageName;
	public final String callingPackageName;
	public final String applicationName;
	public final PlusCommonExtras extras;

	public zzn(String accountName, String[] scopes, String[] visibleActivities, String[] requiredFeatures, String packageName, String callingPackageName, String applicationName, PlusCommonExtras extras)
	{
		this.accountName = accountName;
		this.scopes = scopes;
		this.visibleActivities = visibleActivities;
		this.requiredFeatures = requiredFeatures;
		this.packageName = packageName;
		this.callingPackageName = callingPackageName;
		this.applicationName = applicationName;
		this.extras = extras;
	}
}
