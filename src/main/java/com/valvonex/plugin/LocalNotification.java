package com.valvonex.plugin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

//========================================

public class LocalNotification
{
	/**
	 * Read by NotificationReceiver to decide whether to post; null until the first Send call
	 * creates it.
	 */
	public static 	ApplicationLifecycler	applicationLifecycleHandler 	= null;
	
	/**
	 * Empty means the drawable named notification_icon is used.
	 */
	public static 	String					notificationSmallIconResourceName = "";
    public static   String					notificationSoundName  = "";
	public static 	String					notificationChannelName = "";

	// drawable의 파일 이미지 이름을 사용하도록 한다.
	public static void SetNotificationSmallIcon(String resouceName)
	{
		notificationSmallIconResourceName = resouceName;
	}

	public static void SetNotificationSound(String resouceName)
	{
		notificationSoundName = resouceName;
	}
	
	// seconds초 후에 localNotification을 날려주는 함수
	public static void SendNotification(String ticker, String title, String message, String channelName, int seconds, int primaryKey, int notificatePriority)
	{
		// Needs a current Unity activity; a null one throws here.
		Activity activityContext = UnityPlayer.currentActivity;
		Context context 		 = activityContext.getApplicationContext();
		
		// instanciate the intent
		Intent notificationIntent = new Intent(context, NotificationReceiver.class);
		
		if (applicationLifecycleHandler == null) 
		{
			applicationLifecycleHandler = new ApplicationLifecycler();
		}
		
		applicationLifecycleHandler.SetCheckActivity(activityContext);
		
		// add info to the intent. title and message will be used by the receiver when generating the notification
		notificationIntent.putExtra("TICKER", ticker);
		notificationIntent.putExtra("TITLE", title);
		notificationIntent.putExtra("MESSAGE", message);
		// The same key is also the PendingIntent request code, and the receiver uses it as
		// notification id and channel id.
		notificationIntent.putExtra("PRIMARY_KEY", primaryKey);
		
		// small icon is looked up by name in the drawable resources
		String smallIconResourceName = "";
		
		if(notificationSmallIconResourceName.isEmpty()) smallIconResourceName = "notification_icon";
		else smallIconResourceName = notificationSmallIconResourceName;

		// getIdentifier returns 0 when no drawable has that name; notification_icon is used then.
		int smallIconResourceId = context.getResources().getIdentifier(smallIconResourceName, "drawable", activityContext.getPackageName());
		if (smallIconResourceId == 0) smallIconResourceId = context.getResources().getIdentifier("notification_icon", "drawable", activityContext.getPackageName());
		notificationIntent.putExtra("NOTIFY_ID", smallIconResourceId);
		notificationIntent.putExtra("PRIORITY", notificatePriority);
		notificationIntent.putExtra("CHANNEL_NAME", channelName);
		notificationIntent.putExtra("SOUND_NAME", notificationSoundName);
		
		// calculate when to send the notification
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.add(Calendar.SECOND, seconds);
		
		// this intent will be called when notification will be send
		PendingIntent broadcast = PendingIntent.getBroadcast(context, primaryKey, notificationIntent, 
				PendingIntent.FLAG_UPDATE_CURRENT);		
	
		// schedule it
		AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		// Same key and receiver match an earlier PendingIntent, since extras take no part in the
		// match, so this replaces that alarm and FLAG_UPDATE_CURRENT swaps in the new extras.
		alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), broadcast);
	}

	// hourAndMinute에 localNotification을 날려주는 함수로서, 다음날에 자동적으로 날려주는 함수
	public static void SendRepeatNotification(String ticker, String title, String message, String channelName, int hourAndMinute, int primaryKey, int notificatePriority)
	{
		Activity activityContext = UnityPlayer.currentActivity;
		Context context 		 = activityContext.getApplicationContext();
		
		// instanciate the intent
		Intent notificationIntent = new Intent(context, NotificationReceiver.class);
		
		if (applicationLifecycleHandler == null) 
		{
			applicationLifecycleHandler = new ApplicationLifecycler();
		}
		applicationLifecycleHandler.SetCheckActivity(activityContext);
		
		// add info to the intent. title and message will be used by the receiver when generating the notification
		notificationIntent.putExtra("TICKER", ticker);
		notificationIntent.putExtra("TITLE", title);
		notificationIntent.putExtra("MESSAGE", message);
		notificationIntent.putExtra("PRIMARY_KEY", primaryKey);
		
		// small icon is looked up by name in the drawable resources
		String smallIconResourceName = "";
		
		if(notificationSmallIconResourceName.isEmpty()) smallIconResourceName = "notification_icon";
		else smallIconResourceName = notificationSmallIconResourceName;
		
		int smallIconResourceId 	 = context.getResources().getIdentifier(smallIconResourceName, "drawable", activityContext.getPackageName());
		if (smallIconResourceId == 0) smallIconResourceId = context.getResources().getIdentifier("notification_icon", "drawable", activityContext.getPackageName());
		notificationIntent.putExtra("NOTIFY_ID", smallIconResourceId);
		
		notificationIntent.putExtra("PRIORITY", notificatePriority);

		notificationIntent.putExtra("CHANNEL_NAME", channelName);
		notificationIntent.putExtra("SOUND_NAME", notificationSoundName);
		
		// calculate when to send the notification
		int hour		= hourAndMinute / 100;
		// hourAndMinute is HHMM, e.g. 2130 gives hour 21, minute 30.
		int minute 		= hourAndMinute % 100;
		
		Calendar calendar 	= Calendar.getInstance();

		// Read the current time before the set calls overwrite these fields.
		int currentHour		= calendar.get(Calendar.HOUR_OF_DAY);
		int currentMinutes	= calendar.get(Calendar.MINUTE);
		
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, 0);
	
		// ====> next day		
		if ( currentHour >= hour )
		{
			// Tomorrow only for an earlier hour, or the same hour and a later minute; an equal
			// minute stays today, e.g. now 21:30:40 and 2130 give 21:30:00 today.
			if(currentHour != hour)
			{
				// 알람 시간이 이미 지났으므로... 다음날에 진행하게 된다.
				calendar.add(Calendar.HOUR_OF_DAY, 24);
			}
			else
			{
				// 같은 시간대인데... 현재 분이 이미 알람 분을 지났으면, 다음날로 처리하도록 한다.
				if( currentMinutes > minute)
				{
					calendar.add(Calendar.HOUR_OF_DAY, 24);
				}
			}
		}
				
		// this intent will be called when notification will be send
		PendingIntent broadcast = PendingIntent.getBroadcast(context, primaryKey, notificationIntent, 
				PendingIntent.FLAG_UPDATE_CURRENT);		
	
		// schedule it
		AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		// INTERVAL_DAY is 86,400,000 ms, so it repeats daily from the first trigger.
		alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast);
	}

	// 해당 알람을 취소하고 모든 notification을 삭제해 주는 함수
	public static void CancelNotification(int primary_key)
	{
		// Builds the intent without extras; it still matches the scheduled one because only the
		// receiver class and primary_key decide the match.
		Activity activityContext = UnityPlayer.currentActivity;
		Context context 		 = activityContext.getApplicationContext();
		
		// instanciate the intent
		Intent notificationIntent 		= new Intent(context, NotificationReceiver.class);
		
		// alarm manager
		// this intent will be called when notification will be send
		PendingIntent broadcast = PendingIntent.getBroadcast(context, primary_key, notificationIntent, 
				PendingIntent.FLAG_UPDATE_CURRENT);
		
		// cancel it
		AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		alarmMgr.cancel(broadcast);
		
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Removes every notification this app posted, not only the one for primary_key.
		notificationManager.cancelAll();
	}
}

//========================================
