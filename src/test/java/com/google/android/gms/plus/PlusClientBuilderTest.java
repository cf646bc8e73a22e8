/*
 * Builds the Plus client through zzc and checks the zzn session that comes out. The account name
 * and scopes come from the zzq settings, and the visible activities come from the options. Both
 * package fields are expected to be the test application's own package. With null options the
 * array fields must still be empty arrays rather than null.
 */
package com.google.android.gms.plus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.content.Context;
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

@RunWith(RobolectricTestRunner.class)
public class PlusClientBuilderTest
{
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * A LinkedHashSet keeps insertion order, so the scopes array can be compared element by
	 * element as profile, then email.
	 */
	private final zzq settings = new zzq(new Account("player@example.com", "com.google"),
			new LinkedHashSet<String>(Arrays.asList("profile", "email")));

	/**
	 * Passes null for both listeners; the cast to zzh holds only while zzc returns that client
	 * type, and a ClassCastException would follow otherwise.
	 */
	private zzn session(Plus.PlusOptions options)
	{
		return ((zzh) new zzc().zza(context, Looper.getMainLooper(), settings, options, null, null)).session;
	}

	@Test
	public void clientSessionHoldsAccountScopesAndPackage()
	{
		zzn session = session(null);
		assertEquals("player@example.com", session.accountName);
		assertArrayEquals(new String[] {"profile", "email"}, session.scopes);
		assertArrayEquals(new String[0], session.visibleActivities);
		assertArrayEquals(new String[0], session.requiredFeatures);
		assertEquals("jp.co.gu3.otomekagura", session.packageName);
		assertEquals("jp.co.gu3.otomekagura", session.callingPackageName);
		assertNull(session.applicationName);
		assertNotNull(session.extras);
		assertEquals(2, new zzc().getPriority());
	}

	@Test
	public void sessionCarriesTheVisibleActivitiesOfTheOptions()
	{
		Plus.PlusOptions options = new Plus.PlusOptions();
		options.zzjio.add("http://schema.org/AddAction");
		options.zzjio.add("http://schema.org/ListenAction");
		assertArrayEquals(new String[] {"http://schema.org/AddAction", "http://schema.org/ListenAction"}, session(options).visibleActivities);
	}
}
