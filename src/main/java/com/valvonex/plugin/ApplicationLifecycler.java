/*
 * Tracks whether one activity, the first one passed to SetCheckActivity, is visible or in the
 * foreground. It counts that activity's start, stop, resume and pause callbacks in counters shared
 * by all instances. SetCheckActivity must run first, because it registers the callbacks with the
 * Application. LocalNotification creates the instance, and NotificationReceiver later asks
 * IsApplicationInForeground.
 */
package com.valvonex.plugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

//========================================

public class ApplicationLifecycler implements Application.ActivityLifecycleCallbacks
{
	/**
	 * The counters only ever grow and are never reset, so only the difference between each pair of
	 * counters carries meaning.
	 */
	private static int 			resumeCount	 = 0;
	private static int 			pauseCount   = 0;
	private static int			startCount   = 0;
	private static int			stopCount    = 0;
	/**
	 * The tracked activity is held by reference. It changes after the first call only when
	 * onActivityCreated swaps in a recreated instance.
	 */
	private static Activity		checkActivity = null;
	
	// unity player (UnityEngine.Activity) 확인
	public void SetCheckActivity(Activity activity)
	{
        // The activity must be non-null, because this log line already calls its methods.
        Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: activity.localClassName = " + activity.getLocalClassName() +
                ", activity.packageName = " + activity.getPackageName() +
                ", activity.componentName = "+ activity.getComponentName() );

		// Because checkActivity is static, only the first call in the process registers callbacks.
		// Registering again would fire each callback twice and double every count.
		if (checkActivity == null) 
		{
            Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: SetCheckActivity" );

			checkActivity = activity;
			// Callbacks registered on the Application arrive for every activity in the app, so
			// each callback filters for checkActivity.
			activity.getApplication().registerActivityLifecycleCallbacks(this);
		}
	}

	// ================== Function ==================

	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
		// A recreated game activity, e.g. after a configuration change, takes the destroyed one's place.
		if (checkActivity != null && checkActivity.isDestroyed() && checkActivity.getClass() == activity.getClass()) checkActivity = activity;
    }
    /**
     * The destroyed reference is kept on purpose, so that onActivityCreated can tell a recreation
     * from a new activity.
     */
    public void onActivityDestroyed(Activity activity)
    {		
    }
    
    public void onActivityResumed(Activity activity)
    {		
		Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: onActivityResumed sameActivity? = "+(checkActivity == activity)+", activity.packageName = " +activity.getPackageName()+", checkActivity.packageName = " +(checkActivity != null ? checkActivity.getPackageName() : null) );
		
		if(checkActivity != null)
		{
			// Reference comparison: a new instance of the same activity class is a different
			// object and is not counted, unless it replaced a destroyed one in onActivityCreated.
			if(checkActivity == activity) 
			{
				Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: ADD resumeCount" );
				resumeCount++;
			}
		}
    }
    
    /**
     * Counterpart of onActivityResumed; each resume and pause pair leaves the difference
     * unchanged.
     */
    public void onActivityPaused(Activity activity)
    {
		Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: onActivityPaused sameActivity? = "+(checkActivity == activity)+", activity.packageName = " +activity.getPackageName()+", checkActivity.packageName = " +(checkActivity != null ? checkActivity.getPackageName() : null) );
		
		if(checkActivity != null)
		{
			if(checkActivity == activity) 
			{
				Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: ADD pauseCount" );
				pauseCount++;
			}
		}
    }
    
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {		
    }
    
    /**
     * Start and stop counts drive IsApplicationVisible the same way resume and pause counts drive
     * foreground.
     */
    public void onActivityStarted(Activity activity)
    {		
		Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: onActivityStarted sameActivity? = "+(checkActivity == activity)+", activity.packageName = " +activity.getPackageName()+", checkActivity.packageName = " +(checkActivity != null ? checkActivity.getPackageName() : null) );
		
		if(checkActivity != null)
		{
			if(checkActivity == activity) 
			{
				Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: ADD startCount" );
				startCount++;
			}
		}
    }
    
    public void onActivityStopped(Activity activity)
    {
		Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: onActivityStopped sameActivity? = "+(checkActivity == activity)+", activity.packageName = " +activity.getPackageName()+", checkActivity.packageName = " +(checkActivity != null ? checkActivity.getPackageName() : null) );
		
		if(checkActivity != null)
		{
			if(checkActivity == activity) 
			{
				Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: ADD stopCount" );
				stopCount++;
			}
		}
    }
    
    /**
     * For example, 3 starts and 2 stops give true, while 2 starts and 2 stops give false.
     */
    public boolean IsApplicationVisible()
    {
		Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: IsApplicationVisible = "+(startCount > stopCount) );

	      return startCount > stopCount;
    }
    
    // check if the app is in foreground
    public boolean IsApplicationInForeground()
    {
		// For example, 4 resumes and 3 pauses give true, meaning the last event was a resume.
		Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: IsApplicationInForeground = "+(resumeCount > pauseCount) );

        return resumeCount > pauseCount;
    }	
    
}
//========================================
