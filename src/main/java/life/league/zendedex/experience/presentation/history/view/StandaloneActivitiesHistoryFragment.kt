/*
 * Hosts the standalone activities history screen in a fragment. It empties the standalone
 * activities cache when the fragment is created, then renders the Compose screen and turns the
 * screen's two callbacks into navigation calls.
 */
package life.league.zendedex.experience.presentation.history.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.presentation.activities.components.uimodel.mapper.toHealthActivityNavigationModel
import life.league.zendedex.navigation.navigateToHealthActivity

class StandaloneActivitiesHistoryFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, ahead of onCreateView, so the cache is emptied before the screen is
        // composed, once per fragment instance.
        Experience.component.cacheModule
            .provideStandaloneActivitiesCache()
            .clearAll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // Both callbacks go through findNavControllerSafely, so a click does nothing when it
            // returns null. A clicked item is first mapped to a navigation model, and its activity
            // id, activity type, campaign id and campaign type become the health activity
            // arguments.
            StandaloneActivitiesHistoryScreen(
                onCloseButtonClicked = {
                    findNavControllerSafely()?.navigateUp()
                },
                onHealthActivityClicked = { uiModel ->
                    val navigationModel = uiModel.toHealthActivityNavigationModel()

                    findNavControllerSafely()?.navigateToHealthActivity(
                        navigationModel.activityId,
                        navigationModel.activityType,
                        navigationModel.campaignId,
                        navigationModel.campaignType
                    )
                }
            )
        }
    }
}
