/*
 * Pre-API-29 counterpart that sends the same events to the same two managers using only the
 * classic callbacks. Each phase is therefore reported from inside the activity's own lifecycle
 * dispatch rather than strictly before or after it. Start drives both the startup phase and the
 * visibility update from one callback.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import android.os.Bundle
import com.dynatrace.agent.lifecycle.AppStartupManager
import com.dynatrace.agent.lifecycle.VisibilityManager
import com.dynatrace.agent.lifecycle.model.AppStartupPhase
import com.dynatrace.agent.lifecycle.toIdHash

internal class ActivityLifecycleListenerLegacy(
    private val appStartupManager: AppStartupManager,
    private val visibilityManager: VisibilityManager
) : BaseActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        appStartupManager.onStartupPhase(AppStartupPhase.ACTIVITY_CREATE)
    }

    override fun onActivityStarted(activity: Activity) {
        // The startup phase is recorded first, then visibility, keeping the same relative order as
        // the newer listener.
        appStartupManager.onStartupPhase(AppStartupPhase.ACTIVITY_START)
        visibilityManager.onActivityStarted(activity.toIdHash())
    }

    override fun onActivityResumed(activity: Activity) {
        appStartupManager.onStartupPhase(AppStartupPhase.ACTIVITY_RESUMED)
    }

    override fun onActivityPaused(activity: Activity) {
        visibilityManager.onActivityPaused(activity.toIdHash())
    }

    override fun onActivityStopped(activity: Activity) {
        visibilityManager.onActivityStopped(activity.toIdHash(), activity.isChangingConfigurations)
    }
}
