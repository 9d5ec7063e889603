/*
 * Keeps a weak reference to the most recently resumed Activity, so callers can reach the
 * foreground activity without keeping it alive. track registers a Listener that forwards resume
 * and destroy callbacks into this object. Until track has been called and an activity resumes,
 * getCurrentActivity returns null.
 */
package life.league.core.util

import android.app.Activity
import android.app.Application
import androidx.annotation.MainThread
import java.lang.ref.WeakReference

class ActivityTracking(val application: Application) {

    private var currentActivity = WeakReference<Activity>(null)

    @MainThread
    fun getCurrentActivity(): Activity? {
        return currentActivity.get()
    }

    @MainThread
    internal fun onActivityDestroyed(activity: Activity) {
        // The reference is cleared only when the destroyed activity is the tracked one. If A
        // resumes, then B resumes and A is destroyed, B stays current.
        if (currentActivity.get() == activity) {
            currentActivity.clear()
        }
    }

    @MainThread
    internal fun onForegroundActivity(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    @MainThread
    fun track() {
        application.registerActivityLifecycleCallbacks(Listener(this))
    }

    @MainThread
    private class Listener(private val tracking: ActivityTracking) : SimpleActivityLifecycleCallbacks {
        override fun onActivityDestroyed(activity: Activity) {
            super.onActivityDestroyed(activity)
            tracking.onActivityDestroyed(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            tracking.onForegroundActivity(activity)
        }
    }
}
