/*
 * Composes the full challenge landing screen from fixed sample data: one loaded group challenge
 * that the user has joined, with the Overview tab selected and every pager tab listed. Each slot
 * is filled by a sibling composable: ChallengeLandingLambda5 for the header, Lambda6 for details
 * and Lambda9 for the footer. The share-your-experience and sponsor slots get Lambda7 and Lambda8,
 * which emit nothing. Every callback is a no-op, so taps and tab changes never change the state
 * passed in.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.runtime.Composable
import java.time.ZoneId
import life.league.core.observable.Loaded
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.usecase.models.ChallengeDetailsUiModel
import life.league.zendedex.challenges.challenge.usecase.models.TabsScrollState
import life.league.zendedex.challenges.paging.PaginationData

@Composable
fun ChallengeLandingLambda10() {
    // The state is rebuilt inline on each recomposition and no callback writes back to it, so its
    // values stay fixed.
    ChallengeLandingScreen(
        uiState = ChallengeLandingUiState(
            challengeSelectedTab = LandingPagerTab.Overview,
            challengeDetailsUiState = Loaded(
                ChallengeDetailsUiModel(
                    challengeId = "db6752fd-c4d3-4eef-b12a-89b02f2aaf0b",
                    orgId = "af6752fd-c4d3-4eef-b12a-89b02f4eee0b",
                    title = "Challenge title",
                    status = Challenge.Status.ACTIVE,
                    type = Challenge.Type.GROUP,
                    leaderboardReady = false,
                    leaderboardEmpty = false,
                    hasJoinedCurrent = true,
                    tabs = LandingPagerTab.values().asList(),
                    highlightsAvailable = true,
                    highlightsState = TabsScrollState.Scroll,
                    zoneId = ZoneId.of("UTC")
                )
            ),
            highlightsUiState = PaginationData.default,
        ),
        onChallengeSelectedTabChange = { },
        onOptionsClick = { },
        onLoad = { },
        onSecondaryHeaderAction = { },
        onShareClick = { },
        onHighlightCardBurstReaction = { _, _ -> },
        onHighlightCardReaction = { _, _ -> },
        headerContent = { ChallengeLandingLambda5() },
        detailsContent = { ChallengeLandingLambda6() },
        shareYourExperienceContent = { ChallengeLandingLambda7() },
        sponsorContent = { ChallengeLandingLambda8() },
        footerContent = { ChallengeLandingLambda9() },
        onFooterAction = {}
    )
}
