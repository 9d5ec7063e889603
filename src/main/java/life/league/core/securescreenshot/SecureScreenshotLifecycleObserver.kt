/*
 * Keeps each activity's content out of the recent-apps snapshot. From API 33 recents screenshots
 * are turned off once when the activity is created. Below 33 FLAG_SECURE is set on the window
 * while the activity is paused and cleared again on resume.
 */
package life.league.core.securescreenshot

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

internal class SecureScreenshotLifecycleObserver : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // On API 33 and above this single call at creation is the only step, so the pause and
        // resume callbacks do nothing there.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.setRecentsScreenshotEnabled(false)
        }
    }

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) {
        if (Build.VERSION.SDK_INT < 33) {
            // Setting the flag on pause, before the activity leaves the foreground, keeps the
            // snapshot taken for recents from showing the content.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (Build.VERSION.SDK_INT < 33) {
            // Clearing on resume lets screenshots work again while the activity is in the
            // foreground.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit
}
