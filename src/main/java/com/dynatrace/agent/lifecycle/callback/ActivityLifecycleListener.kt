/*
 * Forwards Android activity lifecycle events to two collaborators: startup phases go to
 * AppStartupManager, and visibility changes go to VisibilityManager keyed by the activity's
 * toIdHash. Create and start phases use the pre-callbacks, so they are reported before the
 * activity's own handlers run. The resumed phase uses the post-callback, so it is reported after
 * them. Stop also passes whether the activity is stopping for a configuration change.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.dynatrace.agent.lifecycle.AppStartupManager
import com.dynatrace.agent.lifecycle.VisibilityManager
import com.dynatrace.agent.lifecycle.model.AppStartupPhase
import com.dynatrace.agent.lifecycle.toIdHash

/**
 * The pre- and post- callbacks exist only from API 29, so this class must not be registered on
 * older devices.
 */
@RequiresApi(value = Build.VERSION_CODES.Q)
internal class ActivityLifecycleListener(
    private val appStartupManager: AppStartupManager,
    private val visibilityManager: VisibilityManager

) : BaseActivityLifecycleCallbacks() {

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        appStartupManager.onStartupPhase(AppStartupPhase.ACTIVITY_CREATE)
    }

    override fun onActivityPreStarted(activity: Activity) {
        appStartupManager.onStartupPhase(AppStartupPhase.ACTIVITY_START)
    }

    /**
     * Visibility is updated on the plain started callback, after the start phase was already
     * reported in onActivityPreStarted.
     */
    override fun onActivityStarted(activity: Activity) {
        visibilityManager.onActivityStarted(activity.toIdHash())
    }

    override fun onActivityPostResumed(activity: Activity) {
        appStartupManager.onStartupPhase(AppStartupPhase.ACTIVITY_RESUMED)
    }

    override fun onActivityPaused(activity: Activity) {
        visibilityManager.onActivityPaused(activity.toIdHash())
    }

    override fun onActivityStopped(activity: Activity) {
        visibilityManager.onActivityStopped(activity.toIdHash(), activity.isChangingConfigurations)
    }
}
