/*
 * Forwards activity lifecycle events to an ActivityTracking instance. A resumed activity is
 * reported as the foreground activity, and a destroyed activity is reported as destroyed. Every
 * other callback does nothing. Events arrive only once the instance is registered with the
 * Application.
 */
package life.league.core.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class Listener(private val tracking: ActivityTracking) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) { tracking.onActivityDestroyed(activity) }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) { tracking.onForegroundActivity(activity) }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
