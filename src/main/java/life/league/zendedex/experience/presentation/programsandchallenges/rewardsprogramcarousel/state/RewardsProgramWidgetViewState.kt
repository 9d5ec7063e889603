/*
 * Holds the widget data as a State that starts Uninitialized; the reducer replaces it through
 * copy.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.experience.domain.models.RewardsProgramCarouselWidget

data class RewardsProgramWidgetViewState(
    val data: State<RewardsProgramCarouselWidget> = Uninitialized()
)
