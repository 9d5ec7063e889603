/*
 * Renders the landing tab bar as a lazy list item. The tabs and scroll state come from the
 * challenge model and the selected tab from the UI state.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.zendedex.challenges.challenge.usecase.models.ChallengeDetailsUiModel

class ChallengeLandingTabBarItem(
  private val challengeUiModel: ChallengeDetailsUiModel,
  private val challengeLandingUiState: ChallengeLandingUiState,
  private val onLandingTabSelected: (LandingPagerTab) -> Unit,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // The scope and index are unused; tab clicks go straight to the supplied callback.
    ChallengeLandingTabBar(
      challengeUiModel.tabs,
      challengeLandingUiState.selectedTab,
      challengeUiModel.tabsScrollState,
      onLandingTabSelected,
    )
  }
}
