/*
 * Shows the missed-activities history as a Compose screen inside a fragment. onCreate first clears
 * the cached health activities whose statuses are in MISSED_ACTIVITY_STATUSES. Only afterwards
 * does onCreateView build ActivitiesHistoryScreen, filtered by those same statuses. The screen
 * groups entries by day, goes back up the navigation stack when closed, and opens an activity's
 * details when a row is tapped.
 */
package life.league.zendedex.experience.presentation.history.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.midnight
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.R
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.domain.models.MISSED_ACTIVITY_STATUSES
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.zendedex.experience.presentation.activities.components.uimodel.mapper.toHealthActivityNavigationModel
import life.league.zendedex.navigation.navigateToHealthActivity
import java.util.Date

internal class MissedActivitiesHistoryFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs each time the fragment is created, including re-creation from saved state.
        // Because it runs before onCreateView, the cache for these statuses is cleared before the
        // screen is built.
        Experience.component
            .cacheModule
            .provideHealthActivitiesCache().clearActivities(MISSED_ACTIVITY_STATUSES)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // The screen uses the same status set that onCreate cleared. groupingCriteria is
                // wrapped in remember so that one lambda instance is reused across recompositions.
                ActivitiesHistoryScreen(
                    titleString = R.string.experience_missed_activities_history_screen_title,
                    emptyActivitiesString = R.string.experience_empty_missed_activities_history,
                    statuses = MISSED_ACTIVITY_STATUSES,
                    // Each activity's end date, truncated to midnight
                    groupingCriteria = remember<(HealthActivityUiModel) -> Date> { { it.endDate.midnight() } },
                    onCloseButtonClicked = {
                        findNavControllerSafely()?.navigateUp()
                    },
                    onHealthActivityClicked = { healthActivity ->
                        healthActivity.toHealthActivityNavigationModel().apply {
                            // Inside apply, the navigation model is the receiver, so its four
                            // fields are passed as they are. When no NavController is found, the
                            // safe call skips navigation and the tap does nothing.
                            findNavControllerSafely()?.navigateToHealthActivity(
                                activityId,
                                activityType,
                                campaignId,
                                campaignType,
                            )
                        }
                    },
                )
            }
        }
    }
}
