/*
 * Builds the rewards program carousel request from a masonry custom widget's first action. The
 * action's link URL and its key/value params go to the repository, and the repository's Outcome is
 * returned unchanged.
 */
package life.league.zendedex.experience.domain.usecases

import life.league.zendedex.experience.data.repositories.RewardsProgramCarouselRepository
import life.league.zendedex.experience.domain.models.RewardsProgramCarouselWidget
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.contract.data.MasonryWidgetAction
import life.league.networking.callback.Outcome

class FetchRewardsProgramCarouselUsecase(
    private val repository: RewardsProgramCarouselRepository
) {

    suspend operator fun invoke(
        data: MasonryCustomWidgetData
    ): Outcome<RewardsProgramCarouselWidget> {
        // Requires a non-empty action list whose first entry is a MasonryWidgetAction; an empty
        // list or another type throws.
        val action = data.widgetActions[0] as MasonryWidgetAction
        return repository.getRewardsProgramCarouselData(
            action.linkUrl,
            action.params.associate { it.key to it.value }
        )
    }
}
