// Stand-in for Google Play services' Plus extras, which the session carries.
package com.google.android.gms.plus.internal;

public final class PlusCommonExtras
{
}
