/*
 * Renders a challenges widget for a home masonry layout by delegating to ChallengesWidgetContent
 * with two callbacks. A campaign tap builds a challenge-landing deeplink from the campaign id and
 * sends it to the host handler, then tracks the campaign's name, id and type. A next-activity tap
 * goes through navigateToHealthActivityDetails with the same handler and is not tracked here.
 */
package life.league.zendedex.experience.presentation.progresstab.view

import androidx.compose.runtime.Composable
import life.league.zendedex.challenges.navigation.ChallengesNavigation
import life.league.zendedex.experience.analytics.ExperienceProgressTabAnalytics
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.zendedex.experience.presentation.campaigns.models.CampaignItemUiModel
import life.league.zendedex.experience.presentation.utils.navigateToHealthActivityDetails
import life.league.home.contract.data.CustomWidgetUseCase
import life.league.home.contract.data.MasonryCustomWidgetData

class ChallengesCustomMasonryWidget(
        private val masonryCustomWidgetData: MasonryCustomWidgetData,
        private val analyticsTracker: ExperienceProgressTabAnalytics,
) : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        // The landing deeplink is sent before tracking, so a throwing handler skips the analytics
        // call.
        ChallengesWidgetContent(
                onActionButtonClicked = { campaign: CampaignItemUiModel ->
                    deeplinkHandler(ChallengesNavigation.CHALLENGE_LANDING(campaign.id).toString())
                    analyticsTracker.trackProgramClicked(campaign.name, campaign.id, campaign.type)
                },
                onNextActivityClicked = { healthActivity: HealthActivityUiModel ->
                    navigateToHealthActivityDetails(healthActivity, deeplinkHandler)
                },
                masonryCustomWidgetData = masonryCustomWidgetData,
        )
    }
}
