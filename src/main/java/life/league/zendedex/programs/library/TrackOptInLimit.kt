/*
 * Sends analytics for the opt-in limit lookup: a library view event always, plus an explore-screen
 * event with enrolment counts on success.
 */
package life.league.zendedex.programs.library

import life.league.zendedex.programs.analytics.viewHealthProgramLibrary
import life.league.zendedex.programs.models.ActiveOptInCampaignLimitInfo
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal suspend fun HealthProgramLibraryViewModel.trackOptInLimit(
        outcome: Outcome<ActiveOptInCampaignLimitInfo>,
) {
    when (outcome) {
        is Failure -> analyticsTracker.viewHealthProgramLibrary(null)
        is Success -> {
            analyticsTracker.viewHealthProgramLibrary(outcome.response)

            // Only a successful outcome carries counts, so a Failure records the library view with
            // null info and skips this event.
            experienceLandingAnalyticsTracker.trackExploreScreenLoaded(
                    outcome.response.numberOfEnrolledPrograms,
                    outcome.response.maxProgramsLimit,
            )
        }
    }
}
