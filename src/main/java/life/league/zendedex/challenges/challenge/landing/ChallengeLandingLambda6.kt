/*
 * Renders the details section with preview text for prize, details and rules, each flagged to
 * show, while every expanded text is null. The prize file URL is empty and the details file URL is
 * null. The prize and rules actions do nothing, and ChallengeLandingLambda10 uses this composable
 * as its details slot.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.runtime.Composable
import life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsScreen
import life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsUiModel

@Composable
fun ChallengeLandingLambda6() {
    ChallengeLandingDetailsScreen(
        uiModel = ChallengeLandingDetailsUiModel(
            prizePreviewText = "Prize Preview Text",
            prizeDetailsText = null,
            detailsPreviewText = "Details Preview Text",
            detailsExpandedText = null,
            rulesPreviewText = "Rules Preview Text",
            rulesExpandedText = null,
            showPrizePreviewText = true,
            showPrizeDetailsText = true,
            prizeFileUrl = "",
            showDetailsPreviewText = true,
            detailsFileUrl = null,
            showRulesPreviewText = true
        ),
        onPrizeAction = { },
        onRulesAction = { },
    )
}
