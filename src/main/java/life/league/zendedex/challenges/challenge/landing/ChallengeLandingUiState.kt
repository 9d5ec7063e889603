/*
 * Holds one immutable snapshot of the landing screen: the selected tab, the load state of the
 * challenge details and the paged highlight cards.
 */
package life.league.zendedex.challenges.challenge.landing

import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.zendedex.challenges.challenge.usecase.models.ChallengeDetailsUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.paging.PaginationData

data class ChallengeLandingUiState(
  val selectedTab: LandingPagerTab,
  val challengeDetailsState: State<ChallengeDetailsUiModel>,
  val highlightCards: PaginationData<HighlightCardUiModel>,
) {
  companion object {
    /**
     * Starting state: the Overview tab is selected, the details are still loading and the
     * highlight cards use the default pagination data.
     */
    val DEFAULT = ChallengeLandingUiState(
      selectedTab = LandingPagerTab.Overview,
      challengeDetailsState = Loading(),
      highlightCards = PaginationData.default,
    )
  }
}
