/*
 * Drives LocalNotification's static entry points as the game calls them and reads the results
 * through Robolectric's shadow AlarmManager and NotificationManager. A Send call schedules an
 * RTC_WAKEUP alarm whose PendingIntent request code is the key. Firing that intent posts a
 * notification with the same id, and CancelNotification removes both. Other tests pin the priority
 * mapping on each side of Android O, the sound and small-icon lookups, the next time of day for
 * daily repeats, and the tap intent. resetPlugin, fire and alarmFor are shared with
 * ApplicationLifecyclerTest.
 */
package com.valvonex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import com.google.firebase.MessagingUnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.util.ReflectionHelpers;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest
{
	/**
	 * Milliseconds in a day; it is also the interval every daily alarm is expected to carry.
	 */
	static final long DAY = 24 * 60 * 60 * 1000L;

	/**
	 * Captured when the test instance is made, before any test changes the default zone, so
	 * restoreZone can put it back.
	 */
	private final TimeZone defaultZone = TimeZone.getDefault();
	private Application app;
	private AlarmManager alarms;
	private NotificationManager notifications;

	/** The plug-in's statics live as long as the game's process: each test starts as a fresh one. */
	static void resetPlugin()
	{
		// Fields are set by name through reflection, so renaming any of them in the plug-in breaks
		// this helper at run time, not at compile time.
		ReflectionHelpers.setStaticField(LocalNotification.class, "applicationLifecycleHandler", null);
		ReflectionHelpers.setStaticField(LocalNotification.class, "notificationSmallIconResourceName", "");
		ReflectionHelpers.setStaticField(LocalNotification.class, "notificationSoundName", "");
		ReflectionHelpers.setStaticField(ApplicationLifecycler.class, "checkActivity", null);
		for (String count : new String[] {"resumeCount", "pauseCount", "startCount", "stopCount"})
			ReflectionHelpers.setStaticField(ApplicationLifecycler.class, count, 0);
	}

	/** Sends the PendingIntent that AlarmManager holds for the key, as the alarm would. */
	static void fire(AlarmManager alarms, int key) throws Exception
	{
		// alarmFor gives null when no alarm has this request code, so firing an unscheduled key
		// ends in a NullPointerException.
		alarmFor(alarms, key).operation.send();
		// send() only queues the broadcast; idling the main looper delivers it, so the receiver
		// has run before the test looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ScheduledAlarm alarmFor(AlarmManager alarms, int key)
	{
		// Matches on the PendingIntent's request code, which serves as the key; if two alarms
		// share a key, the first one listed wins.
		for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms())
			if (shadowOf(alarm.operation).getRequestCode() == key) return alarm;
		return null;
	}

	@Before
	public void setUp()
	{
		resetPlugin();
		app = RuntimeEnvironment.getApplication();
		alarms = app.getSystemService(AlarmManager.class);
		notifications = app.getSystemService(NotificationManager.class);
		// Creating the activity sets UnityPlayer.currentActivity, so the plug-in has a current
		// Unity activity before any Send call.
		Robolectric.buildActivity(MessagingUnityPlayerActivity.class).create();
	}

	@After
	public void restoreZone()
	{
		// Only the repeat test changes the zone, but restoring it after every test keeps that
		// change from reaching later tests in the same JVM.
		TimeZone.setDefault(defaultZone);
	}

	@Test
	public void sendNotificationSchedulesOneAlarmAndPostsItWhenItFires() throws Exception
	{
		long now = System.currentTimeMillis();
		LocalNotification.SendNotification("ticker", "title", "message", "Events", 60, 5, 1);

		assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
		ScheduledAlarm alarm = alarmFor(alarms, 5);
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		// A delay of 60 seconds gives now + 60000 ms; the 1000 ms delta absorbs the time spent
		// between reading now and scheduling.
		assertEquals(now + 60000, alarm.triggerAtTime, 1000);

		fire(alarms, 5);
		Notification notification = shadowOf(notifications).getNotification(5);
		assertEquals("title", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("message", notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("ticker", notification.tickerText);
		// No small icon name has been set since the reset, and in that case the icon is expected
		// to be the notification_icon drawable.
		assertEquals(jp.co.gu3.otomekagura.resources.R.drawable.notification_icon, notification.getSmallIcon().getResId());
		assertNotNull(notification.getLargeIcon());
		// The channel id is the key as a string, so each key gets its own channel, named by the
		// channel argument, and priority 1 maps to IMPORTANCE_HIGH.
		assertEquals("5", notification.getChannelId());
		NotificationChannel channel = notifications.getNotificationChannel("5");
		assertEquals("Events", channel.getName());
		assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
	}

	/** Key 1: priority 1 and the sound "bell"; key 2: priority 0 and no sound chosen. */
	private void postHighWithBellThenDefault() throws Exception
	{
		LocalNotification.SetNotificationSound("bell");
		LocalNotification.SendNotification("t", "high", "m", "Events", 0, 1, 1);
		LocalNotification.SetNotificationSound("");
		LocalNotification.SendNotification("t", "default", "m", "Events", 0, 2, 0);
		// Both alarms fire only after the sound was cleared, so key 1 keeping the bell shows the
		// sound is fixed when the notification is sent, not when it fires.
		fire(alarms, 1);
		fire(alarms, 2);
	}

	@Test
	public void beforeAndroidOPostsThroughNotificationCompat() throws Exception
	{
		// Forcing SDK_INT to N_MR1 takes the pre-O path; the runner's SDK still has channels, so
		// the zero-channel check shows none were created.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
		postHighWithBellThenDefault();

		Notification high = shadowOf(notifications).getNotification(1);
		assertEquals("high", high.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(Notification.PRIORITY_HIGH, high.priority);
		assertEquals(Uri.parse("android.resource://jp.co.gu3.otomekagura/raw/bell"), high.sound);
		// A chosen sound must leave DEFAULT_SOUND out of defaults, because that flag makes Android
		// play the default sound and ignore the sound field.
		assertEquals(0, high.defaults & Notification.DEFAULT_SOUND);
		Notification normal = shadowOf(notifications).getNotification(2);
		assertEquals(Notification.PRIORITY_DEFAULT, normal.priority);
		assertEquals(Notification.DEFAULT_ALL, normal.defaults);
		assertEquals(0, notifications.getNotificationChannels().size());
	}

	@Test
	public void channelFollowsPriorityAndChosenSound() throws Exception
	{
		postHighWithBellThenDefault();
		NotificationChannel high = notifications.getNotificationChannel("1");
		assertEquals(NotificationManager.IMPORTANCE_HIGH, high.getImportance());
		assertEquals(Uri.parse("android.resource://jp.co.gu3.otomekagura/raw/bell"), high.getSound());
		NotificationChannel normal = notifications.getNotificationChannel("2");
		assertEquals(NotificationManager.IMPORTANCE_DEFAULT, normal.getImportance());
		// With no chosen sound, the channel stays on the system default notification sound.
		assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, normal.getSound());
	}

	@Test
	public void repeatNotificationStartsAtTheNextHourAndMinuteAndRepeatsDaily()
	{
		// The local clock reads 12:30:30.000 now.
		long now = System.currentTimeMillis();
		// 12:30:30 is 45030 s after midnight; offset is how far the zone must shift UTC to read
		// that time now, reduced modulo a day by floorMod into [0, DAY).
		long atTimeOfDay = (12 * 3600 + 30 * 60 + 30) * 1000L;
		long offset = Math.floorMod(atTimeOfDay - now, DAY);
		// Offsets over half a day are folded to negative, which keeps the zone within ±12 hours of
		// UTC.
		TimeZone.setDefault(new java.util.SimpleTimeZone((int) (offset > DAY / 2 ? offset - DAY : offset), "TEST"));

		// Times are hour*100+minute against a clock of 12:30:30. 1300 is 29 min 30 s ahead. 1100
		// has passed, so it moves to tomorrow. 1229 is 1 min 30 s past and also moves a day on.
		// 1245 is 14 min 30 s ahead.
		LocalNotification.SendRepeatNotification("t", "t", "m", "Daily", 1300, 1, 0);
		LocalNotification.SendRepeatNotification("t", "t", "m", "Daily", 1100, 2, 0);
		LocalNotification.SendRepeatNotification("t", "t", "m", "Daily", 1229, 3, 0);
		LocalNotification.SendRepeatNotification("t", "t", "m", "Daily", 1230, 4, 0);
		LocalNotification.SendRepeatNotification("t", "t", "m", "Daily", 1245, 5, 0);

		assertTrigger(now + (30 * 60 - 30) * 1000L, 1);
		assertTrigger(now - (90 * 60 + 30) * 1000L + DAY, 2);
		assertTrigger(now - 90 * 1000L + DAY, 3);
		// Key 4 shows that a time within the current minute counts as not yet passed: its first
		// trigger lands 30 s in the past instead of a day later.
		assertTrigger(now - 30 * 1000L, 4);
		assertTrigger(now + (15 * 60 - 30) * 1000L, 5);
	}

	/** The trigger keeps the milliseconds of the moment it was computed, well under a second after now. */
	private void assertTrigger(long expected, int key)
	{
		ScheduledAlarm alarm = alarmFor(alarms, key);
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		assertEquals(DAY, alarm.interval);
		assertTrue("key " + key + " off by " + (alarm.triggerAtTime - expected), alarm.triggerAtTime >= expected && alarm.triggerAtTime < expected + 1000);
	}

	@Test
	public void cancelNotificationRemovesThatKeysAlarmAndClearsShown() throws Exception
	{
		LocalNotification.SendNotification("t", "t", "m", "Events", 0, 1, 0);
		fire(alarms, 1);
		// Key 1 is used twice: first a one-shot fired so that its notification is showing, then a
		// daily repeat left pending; key 2's pending one-shot must outlive the cancel.
		LocalNotification.SendRepeatNotification("t", "t", "m", "Daily", 900, 1, 0);
		LocalNotification.SendNotification("t", "t", "m", "Events", 60, 2, 0);

		LocalNotification.CancelNotification(1);
		assertEquals(null, alarmFor(alarms, 1));
		assertNotNull(alarmFor(alarms, 2));
		// No shown notifications remain, so the one posted for key 1 was cleared along with its
		// alarm.
		assertEquals(0, shadowOf(notifications).size());
	}

	@Test
	public void smallIconIsTheNamedDrawable() throws Exception
	{
		LocalNotification.SetNotificationSmallIcon("app_icon");
		LocalNotification.SendNotification("t", "t", "m", "Events", 0, 1, 0);
		fire(alarms, 1);
		// Looks up the id by name, drawable type and package, so the check holds whatever id the
		// build gives app_icon.
		int appIcon = app.getResources().getIdentifier("app_icon", "drawable", app.getPackageName());
		assertEquals(appIcon, shadowOf(notifications).getNotification(1).getSmallIcon().getResId());
	}

	@Test
	public void tappingTheNotificationOpensTheGame() throws Exception
	{
		LocalNotification.SendNotification("t", "t", "m", "Events", 0, 1, 0);
		fire(alarms, 1);
		// Sends the content intent directly and idles the looper; the next started activity must
		// then be the game's activity class.
		shadowOf(notifications).getNotification(1).contentIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MessagingUnityPlayerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
