/*
 * Attaches one shared fragment lifecycle callback to each FragmentActivity as it is created and
 * detaches it when that activity is destroyed. The remaining activity events are ignored, as are
 * activities that are not a FragmentActivity.
 */
package life.league.observability.instrumentation.callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import life.league.observability.tracer.ObservabilityTracerService

internal class ObservabilityActivityLifecycleCallback(
    tracer: ObservabilityTracerService
) : Application.ActivityLifecycleCallbacks {
    /**
     * One fragment callback is shared by every activity, so its open fragment transactions are
     * tracked across activities as well.
     */
    private val fragmentCallback = ObservabilityFragmentLifecycleCallback(tracer)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // Passing true makes the callback also receive events from child fragment managers, so
            // nested fragments are traced too.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, true)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is FragmentActivity) {
            // This unregistration pairs with the registration in onActivityCreated on the same
            // fragment manager.
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback)
        }
    }
}
