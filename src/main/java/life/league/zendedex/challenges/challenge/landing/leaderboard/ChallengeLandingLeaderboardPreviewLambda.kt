/*
 * Builds a fixed, fully loaded leaderboard state and renders ChallengeLandingLeaderboardScreen
 * with it. The screen's click and tab-selection callbacks are wired to handlers that do nothing.
 */
package life.league.zendedex.challenges.challenge.landing.leaderboard

import androidx.compose.runtime.Composable

import life.league.core.observable.Loaded
import life.league.zendedex.challenges.challenge.leaderboard.components.mockLeaderboardEntries
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.generatePodiumList
import life.league.zendedex.challenges.components.LeaderboardTab

/**
 * These no-op handlers are passed as function references, so interacting with the screen changes
 * nothing.
 */
private fun ignoreClick() = Unit
private fun ignoreTabSelection(tab: LeaderboardTab) = Unit

@Composable
fun ChallengeLandingLeaderboardPreviewLambda() {
    // The state is wrapped in Loaded twice: the outer one is the screen's data and the inner one
    // is the leaderboard. With showLoader false and the individual tab selected, the screen
    // receives content rather than a loading state.
    val loaded = Loaded(
        ChallengeLandingLeaderboardUiModel(
            showLoader = false,
            showLeaderboardTabs = true,
            selectedLeaderboardTab = LeaderboardTab.INDIVIDUAL,
            leaderboardState = Loaded(
                LeaderboardUiModel(
                    entries = mockLeaderboardEntries(),
                    podiumPlacers = generatePodiumList(mockLeaderboardEntries()),
                    myEntryIndex = 20,
                    title = "",
                    teamReward = ""
                )
            ),
            isUserEnrolled = true
        )
    )
    // The tab-selection callback ignores its argument, so the selected tab stays INDIVIDUAL.
    ChallengeLandingLeaderboardScreen(
        data = loaded,
        onSeeFullLeaderboardClick = ::ignoreClick,
        onTabSelected = ::ignoreTabSelection
        )
}
