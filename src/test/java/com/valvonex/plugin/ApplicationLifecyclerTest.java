/*
 * Checks how the plug-in's lifecycle tracker judges whether the game is on screen, and how that
 * changes what a firing alarm does. In front, the shown notification for that key is cleared
 * instead of posted. Behind, it is posted, and with no tracker set it is posted as well. The
 * tracker is read from LocalNotification after a Send call, and it follows the activity that was
 * current at the first call. Each test resets the plug-in's statics, then creates a fresh game
 * activity.
 */
package com.valvonex.plugin;

import static com.valvonex.plugin.LocalNotificationTest.alarmFor;
import static com.valvonex.plugin.LocalNotificationTest.fire;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;

import com.google.firebase.MessagingUnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ApplicationLifecyclerTest
{
	private AlarmManager alarms;
	private NotificationManager notifications;
	private ActivityController<MessagingUnityPlayerActivity> game;

	@Before
	public void setUp()
	{
		// The reset runs before any activity is built, so the lifecycle counts and the checked
		// activity start from zero for this test.
		LocalNotificationTest.resetPlugin();
		alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
		notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		// create() sets UnityPlayer.currentActivity to this activity, and that is the activity the
		// first Send call binds the tracker to.
		game = Robolectric.buildActivity(MessagingUnityPlayerActivity.class).create();
	}

	@Test
	public void gameInFrontDropsTheNotificationAndBehindPostsIt() throws Exception
	{
		// Scheduling comes before start and resume, so the tracker read afterwards has this
		// activity's start and resume to count.
		LocalNotification.SendRepeatNotification("t", "t", "m", "Daily", 900, 3, 0);
		game.start().resume();
		ApplicationLifecycler lifecycler = LocalNotification.applicationLifecycleHandler;
		assertTrue(lifecycler.IsApplicationVisible());
		assertTrue(lifecycler.IsApplicationInForeground());

		// In front the daily alarm stays and only that key's shown notification is cleared.
		notifications.notify(3, new Notification());
		// Id 9 stands for an unrelated shown notification; a size of 1 after firing proves only id
		// 3 was touched.
		notifications.notify(9, new Notification());
		fire(alarms, 3);
		assertNotNull(alarmFor(alarms, 3));
		assertNull(shadowOf(notifications).getNotification(3));
		assertEquals(1, shadowOf(notifications).size());

		game.pause().stop();
		assertFalse(lifecycler.IsApplicationVisible());
		assertFalse(lifecycler.IsApplicationInForeground());
		// A one-shot alarm for key 3 with no delay, fired while the game is stopped, must now
		// leave a notification with id 3.
		LocalNotification.SendNotification("t", "t", "m", "Events", 0, 3, 0);
		fire(alarms, 3);
		assertNotNull(shadowOf(notifications).getNotification(3));
	}

	@Test
	public void onlyTheFirstActivityKeptCounts()
	{
		LocalNotification.SendNotification("t", "t", "m", "Events", 60, 1, 0);
		ActivityController<MessagingUnityPlayerActivity> other = Robolectric.buildActivity(MessagingUnityPlayerActivity.class).create();
		LocalNotification.SendNotification("t", "t", "m", "Events", 60, 2, 0);
		// Resuming this second activity leaves the tracker reporting hidden, because it still
		// follows the activity from the first Send call.
		other.start().resume();
		ApplicationLifecycler lifecycler = LocalNotification.applicationLifecycleHandler;
		assertFalse(lifecycler.IsApplicationVisible());
		assertFalse(lifecycler.IsApplicationInForeground());

		game.start().resume();
		assertTrue(lifecycler.IsApplicationVisible());
		assertTrue(lifecycler.IsApplicationInForeground());
	}

	@Test
	public void withoutALifecyclerTheNotificationPosts() throws Exception
	{
		LocalNotification.SendNotification("t", "t", "m", "Events", 0, 4, 0);
		game.start().resume();
		// Clearing the static after start and resume checks that firing with no tracker still
		// posts, even though the game is in front.
		LocalNotification.applicationLifecycleHandler = null;
		fire(alarms, 4);
		assertNotNull(shadowOf(notifications).getNotification(4));
	}
}
