/*
 * Defines the closed set of one-off results a view model can emit for the screen to act on:
 * closing, reporting an error, or navigating to a deeplink, outcomes, success or exit screen.
 * Because the class is sealed, a when over it can cover every case without an else branch.
 */
package life.league.health.profile.assessment.viewmodels

import life.league.health.model.assessmentmodels.ExitScreenModel
import life.league.health.model.profile.SuccessScreen

sealed class ViewEffect {

    object Close: ViewEffect()

    data class Error(val reason: String) : ViewEffect()

    /**
     * The deeplink is nullable, so a handler must cope with no target being given.
     */
    data class NavigateToDeeplink(val deeplink: String?) : ViewEffect()


    data class NavigateToOutcomes(
        val moduleId: String,
        val activityId: String,
        val campaignId: String,
    ) : ViewEffect()

    data class NavigateToSuccessScreen(
        val moduleId: String,
        val moduleType: String,
        val points: Int,
        val successScreen: SuccessScreen?
    ) : ViewEffect()

    data class NavigateToExitScreen(val exitScreen: ExitScreenModel) : ViewEffect()

}
