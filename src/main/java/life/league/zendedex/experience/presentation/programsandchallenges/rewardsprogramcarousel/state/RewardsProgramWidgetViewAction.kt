/*
 * Actions for RewardsProgramWidgetStateReducer: the three Show actions set the data to Loading,
 * Loaded or Failed, while LoadWidgetData goes through the reducer with no change.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel.state

import life.league.zendedex.experience.domain.models.RewardsProgramCarouselWidget
import life.league.home.contract.data.MasonryCustomWidgetData

sealed class RewardsProgramWidgetViewAction {

    data class LoadWidgetData(
        val param: MasonryCustomWidgetData
    ) : RewardsProgramWidgetViewAction()

    /**
     * An object because it carries no payload; the reducer turns it into a new Loading().
     */
    object ShowLoadingState : RewardsProgramWidgetViewAction()

    data class ShowWidgetData(
        val data: RewardsProgramCarouselWidget
    ) : RewardsProgramWidgetViewAction()

    data class ShowErrorState(
        val errorMessage: String
    ) : RewardsProgramWidgetViewAction()

}
