/*
 * Shows a bottom sheet for each activity-completion achievement while an activity is visible. When
 * an activity is created, a FragmentActivity gets a coroutine that collects the contract's
 * completion flow whenever the activity is at least STARTED. Each emitted achievement is shown
 * through the deepest fragment manager. Other activity types only log a warning breadcrumb.
 */
package life.league.rewards.achievements.presentation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import life.league.core.util.Log
import life.league.observability.model.BreadcrumbLevel
import life.league.rewards.achievements.domain.model.UserAchievement
import life.league.rewards.achievements.presentation.activitycompletion.ActivityCompletionBottomSheet
import life.league.rewards.core.contracts.RewardsFetchAndSyncAchievementsContract
import life.league.rewards.core.extensions.findDeepestFragmentManagerInFragmentsStack

/**
 * Work happens only once this is registered as the Application's activity lifecycle callbacks, and
 * only onActivityCreated does anything.
 */
class AchievementsLifecycleCallback(
    private val fetchAndSyncAchievements: RewardsFetchAndSyncAchievementsContract
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        observeActivityCompletion(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    private fun observeActivityCompletion(activity: Activity) {
        // Only FragmentActivity can host the bottom sheet; otherwise just report it
        if (activity !is FragmentActivity) {
            Log.breadcrumb(
                BreadcrumbLevel.WARNING,
                "Rewards.Achievements",
                "Couldn't observe Activity Completion Achievements. Activity isn't of type FragmentActivity.",
                mapOf(
                    "module_name" to ":rewards:achievements",
                    "activity" to activity.javaClass.simpleName
                )
            )
            return
        }

        // The lifecycleScope is cancelled when the activity is destroyed, so onActivityDestroyed
        // needs no teardown.
        activity.lifecycleScope.launch {
            // Collection is cancelled on stop and starts afresh on each start, so no sheet is
            // shown while the activity is in the background.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fetchAndSyncAchievements.observeActivityCompletion()
                    .map { it as UserAchievement }
                    .collect { showActivityCompletionBottomSheet(activity, it) }
            }
        }
    }

    private fun showActivityCompletionBottomSheet(
        activity: FragmentActivity,
        achievement: UserAchievement
    ) {
        // The sheet uses the fragment manager returned by
        // findDeepestFragmentManagerInFragmentsStack, and its tag matches the breadcrumb category
        // string.
        ActivityCompletionBottomSheet.build(achievement)
            .show(
                activity.findDeepestFragmentManagerInFragmentsStack(),
                "Rewards.Achievements"
            )
    }

}
