/*
 * Shows the completed health activity history in a Compose screen hosted by a fragment. On
 * creation it clears the shared health activities cache for the completed statuses. It then passes
 * ActivitiesHistoryScreen those same statuses, the title and empty-list strings, a grouping key
 * and callbacks that turn close and item clicks into navigation.
 */
package life.league.zendedex.experience.presentation.history.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.midnight
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.R
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.domain.models.COMPLETED_ACTIVITY_STATUSES
import life.league.zendedex.experience.presentation.activities.components.uimodel.mapper.toHealthActivityNavigationModel
import life.league.zendedex.navigation.navigateToHealthActivity

class CompletedActivitiesHistoryFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing in onCreate rather than onCreateView means a return from the back stack, which
        // recreates only the view, does not clear the cache again.
        Experience.component.cacheModule.provideHealthActivitiesCache()
            .clearActivities(COMPLETED_ACTIVITY_STATUSES)
    }

    /**
     * The view is built in code as a ComposeView, so nothing is inflated and inflater and
     * container go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setGenesisContent {
                // Items without a completedDate get a null grouping key. Two activities completed
                // at different times on the same day share a key only if midnight() maps both to
                // the same value.
                ActivitiesHistoryScreen(
                    titleString = R.string.experience_completed_activities_history_screen_title,
                    emptyActivitiesString = R.string.experience_empty_completed_activities_history,
                    statuses = COMPLETED_ACTIVITY_STATUSES,
                    groupingCriteria = { it.completedDate?.midnight() },
                    onCloseButtonClicked = { findNavControllerSafely()?.navigateUp() },
                    onHealthActivityClicked = { healthActivity ->
                        with(healthActivity.toHealthActivityNavigationModel()) {
                            // findNavControllerSafely returns a nullable controller, so when it is
                            // null both the close and click callbacks do nothing.
                            findNavControllerSafely()?.navigateToHealthActivity(
                                activityId,
                                activityType,
                                campaignId,
                                campaignType
                            )
                        }
                    }
                )
            }
        }
}
