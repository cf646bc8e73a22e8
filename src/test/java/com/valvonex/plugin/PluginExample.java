/*
 * Runs the plug-in as the game's C# would: it schedules a one-shot, a daily repeat and a second
 * one-shot that it cancels at once. It then prints the alarms left, fires key 1 and prints what
 * was posted. It asserts nothing; the output is there to read.
 */
package com.valvonex.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import com.google.firebase.MessagingUnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Date;

/** The game's part, as its C# calls the plug-in: mvn -q test -Dtest=PluginExample */
@RunWith(RobolectricTestRunner.class)
public class PluginExample
{
	@Test
	public void run() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		AlarmManager alarms = app.getSystemService(AlarmManager.class);
		NotificationManager notifications = app.getSystemService(NotificationManager.class);
		Robolectric.buildActivity(MessagingUnityPlayerActivity.class).create();

		LocalNotification.SetNotificationSmallIcon("");
		LocalNotification.SendNotification("Stamina is full", "Game", "Your stamina is full again.", "Stamina", 30, 1, 1);
		// 2130 means 21:30 local time. The first trigger is today at 21:30, or tomorrow once that
		// minute has passed, and then every day.
		LocalNotification.SendRepeatNotification("Daily bonus", "Game", "Today's login bonus is waiting.", "Daily", 2130, 2, 0);
		LocalNotification.SendNotification("Event", "Game", "The event starts soon.", "Events", 600, 3, 0);
		// Cancelling key 3 straight away leaves only keys 1 and 2 to be listed below.
		LocalNotification.CancelNotification(3);

		for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms())
			System.out.println("\nscheduled: key " + shadowOf(alarm.operation).getRequestCode() + " at " + new Date(alarm.triggerAtTime) + (alarm.interval > 0 ? ", every " + alarm.interval + " ms" : ""));

		// the alarm for key 1 goes off
		for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms())
			if (shadowOf(alarm.operation).getRequestCode() == 1) alarm.operation.send();
		// Delivers the broadcast queued by send(), so the notification exists before the list is
		// printed.
		shadowOf(Looper.getMainLooper()).idle();

		for (Notification notification : shadowOf(notifications).getAllNotifications())
			System.out.println("\nposted: [" + notification.getChannelId() + "] " + notification.extras.getString(Notification.EXTRA_TITLE) + ": " + notification.extras.getString(Notification.EXTRA_TEXT) + " (ticker " + notification.tickerText + ")");
	}
}
