/*
 * Turns activity view actions into navigation. OpenActivityDetails parses its url and hands it to
 * the router as a deeplink, logging when routing reports failure. ViewAll opens the challenge
 * activity history for its challenge id and type. Any other action does nothing, and the
 * sendAction and state arguments are never read.
 */
package life.league.zendedex.challenges.challenge.landing.activities.state

import android.net.Uri
import androidx.navigation.NavController
import life.league.core.navigation.NavigationRouter
import life.league.core.util.Log
import life.league.zendedex.challenges.navigation.navigateToChallengesActivityHistory

/**
 * Implements the suspend side-effect function type, so it can be passed wherever such a handler is
 * expected. State stays generic because it is unused.
 */
class OpenActivityDetailsSideEffect<State>(
    private val navController: NavController?,
    private val navigationRouter: NavigationRouter = NavigationRouter()
) : suspend ((ChallengeLandingActivitiesViewAction) -> Unit, State, ChallengeLandingActivitiesViewAction) -> Unit {
    companion object {
        private const val TAG = "OpenActivityDetailSideEffect"
    }

    override suspend operator fun invoke(
        sendAction: (ChallengeLandingActivitiesViewAction) -> Unit,
        state: State,
        viewAction: ChallengeLandingActivitiesViewAction
    ) {
        if (viewAction is ChallengeLandingActivitiesViewAction.OpenActivityDetails) {
            if (navigationRouter.navigateToDeeplink(Uri.parse(viewAction.url), navController).not()) {
                Log.e(TAG, "Failed to navigate to url: ${viewAction.url}", null, true)
            }
        }

        if (viewAction is ChallengeLandingActivitiesViewAction.ViewAll) {
            // With a null navController, the safe call skips this navigation and writes no log.
            navController?.navigateToChallengesActivityHistory(
                challengeId = viewAction.challengeId,
                type = viewAction.type
            )
        }
    }
}
