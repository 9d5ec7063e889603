/*
 * Activity lifecycle callback that forces one fixed layout direction onto each activity's window
 * decor view.
 */
package life.league.genesis.core.theme.rtlsupport

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LayoutDirectionActivityLifecycleCallback(private val layoutDirection: Int) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Runs on every start, so activities that already exist get the direction only when they start
     * again. All other lifecycle events do nothing.
     */
    override fun onActivityStarted(activity: Activity) {
        activity.window.decorView.apply {
            this.layoutDirection = this@LayoutDirectionActivityLifecycleCallback.layoutDirection
        }
    }

    override fun onActivityStopped(activity: Activity) {}
}
