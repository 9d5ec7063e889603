/*
 * Forces every resumed activity into portrait while a feature flag is on, and clears that request
 * otherwise, by hooking the application's activity lifecycle callbacks; the other callbacks do
 * nothing.
 */
package life.league.core.rotationlock

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle

import life.league.core.featureflags.CoreFeatureFlags
import life.league.core.featureflags.FeatureFlagsRepository

class RotationLockLifecycleObserver(
    private val featureFlagsRepository: FeatureFlagsRepository
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    /**
     * The flag is read on each resume rather than once, so a changed value applies the next time
     * any activity resumes; UNSPECIFIED hands orientation back to the system.
     */
    override fun onActivityResumed(activity: Activity) {
        val isRotationLockEnabled = featureFlagsRepository.getValue(CoreFeatureFlags.rotationLockEnabled)
        activity.requestedOrientation = if (isRotationLockEnabled) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
