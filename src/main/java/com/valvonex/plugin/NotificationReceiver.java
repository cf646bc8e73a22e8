/*
 * Handles the alarm broadcasts that LocalNotification schedules. If the tracked activity is in the
 * foreground, it clears the notification for the alarm's key instead of posting one. Otherwise it
 * builds a notification from the intent extras that opens MessagingUnityPlayerActivity when
 * tapped. Below Android 8.0 it uses NotificationCompat; from 8.0 on it first creates a channel
 * whose id is the key. The key is also the notification id, so a later alarm with the same key
 * replaces the earlier notification.
 */
package com.valvonex.plugin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.firebase.MessagingUnityPlayerActivity;

//========================================

public class NotificationReceiver extends BroadcastReceiver
{
        // if applications is in background, send an android notification
        // otherwise cancel it
        @Override
        public void onReceive(Context context, Intent intent) {

            // Null when the process started fresh for this alarm, so the notification posts. In
            // foreground only the notification shown for this key is cleared; the alarm, a daily
            // one included, and other keys' notifications stay.
            if(LocalNotification.applicationLifecycleHandler != null && LocalNotification.applicationLifecycleHandler.IsApplicationInForeground()) 
            {
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(intent.getIntExtra("PRIMARY_KEY", 0));
            }
            else
            {
                // The extra names must match those LocalNotification puts. A missing PRIMARY_KEY
                // falls back to 0, which would collide with a real key of 0.
                String ticker = intent.getStringExtra("TICKER");
                String title= intent.getStringExtra("TITLE");
                String msg = intent.getStringExtra("MESSAGE");
                int primaryKey = intent.getIntExtra("PRIMARY_KEY", 0);


                // NOTIFY_ID carries the small icon resource id.
                int smallIconResourceId = intent.getIntExtra("NOTIFY_ID", 0);
                // Any value of 1 or more means high priority; 0, negative or missing means
                // default.
                int priority = intent.getIntExtra("PRIORITY", 0);
                // A raw resource of the app, chosen with LocalNotification.SetNotificationSound.
                String soundName = intent.getStringExtra("SOUND_NAME");
                Uri soundUri = TextUtils.isEmpty(soundName) ? null : Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + soundName);

                
                Intent notificationIntent = new Intent(context, MessagingUnityPlayerActivity.class);
                // A broadcast receiver's context is not an activity, so starting an activity from
                // it needs FLAG_ACTIVITY_NEW_TASK.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Request code 0 and an intent with no extras make every notification share one
                // PendingIntent. FLAG_UPDATE_CURRENT therefore changes nothing between them.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationManager manager= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                PackageManager pm = context.getPackageManager();

                ApplicationInfo appInfo;
                try {
                    // If the app's own package can't be looked up, the method returns and no
                    // notification is posted.
                    appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                } catch (final PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    return;
                }

                int appIconResId = appInfo.icon;

                // decodeResource returns null when the icon can't be decoded as a bitmap, and then
                // no large icon is shown.
                Bitmap bitmap_icon = BitmapFactory.decodeResource(context.getResources(), appIconResId);

                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O)
                {
                    // For Android under 8.0
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                    builder.setContentIntent(pendingIntent);
                    builder.setTicker(ticker);
                    builder.setSmallIcon(smallIconResourceId);

                    // set large icon
                    builder.setLargeIcon(bitmap_icon);

                    // set title etc.
                    builder.setContentTitle(title);
                    builder.setContentText(msg);
                    builder.setWhen(System.currentTimeMillis());

                    // A custom sound clears only the DEFAULT_SOUND bit, so setSound takes effect
                    // while default vibration and lights remain.
                    builder.setDefaults(soundUri == null ? android.app.Notification.DEFAULT_ALL : android.app.Notification.DEFAULT_ALL & ~android.app.Notification.DEFAULT_SOUND);
                    if (soundUri != null) builder.setSound(soundUri);
                    builder.setAutoCancel(true);

                    int notificationPriority = priority >= 1 ? android.app.Notification.PRIORITY_HIGH : android.app.Notification.PRIORITY_DEFAULT;
                    builder.setPriority(notificationPriority);

                    // send notification
                    manager.notify(primaryKey, builder.build());
                }
                else
                {
                    String channelName = intent.getStringExtra("CHANNEL_NAME");
                    System.out.print(channelName);
                    // This maps the priority extra to channel importance, using the same threshold
                    // as the pre-8.0 branch.
                    int importance = priority >= 1 ? android.app.NotificationManager.IMPORTANCE_HIGH : android.app.NotificationManager.IMPORTANCE_DEFAULT;

                    // For Android 8.0 and over
                    android.app.NotificationChannel channel = new android.app.NotificationChannel(String.valueOf(primaryKey), channelName , importance);
                    channel.setLightColor(Color.GREEN);
                    channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
                    // The sound is attached to the channel, because from Android 8.0 on the
                    // channel and not the builder decides the sound.
                    if (soundUri != null) channel.setSound(soundUri, android.app.Notification.AUDIO_ATTRIBUTES_DEFAULT);
                    // Creating a channel whose id already exists does not change its importance or
                    // sound. The first alarm sent for a key fixes those settings for that key.
                    manager.createNotificationChannel(channel);

                    // The builder's channel id must equal the id of the channel created just
                    // above, or the notification is not shown.
                    android.app.Notification notification = new android.app.Notification.Builder(context, String.valueOf(primaryKey))
                            .setContentIntent(pendingIntent)
                            .setTicker(ticker)
                            .setSmallIcon(smallIconResourceId)
                            .setLargeIcon(bitmap_icon)
                            .setContentTitle(title)
                            .setContentText(msg)
                            .setWhen(System.currentTimeMillis())
                            .setAutoCancel(true)
                            .build();

                    manager.notify(primaryKey, notification);
                }
            }

        }
}
//========================================
