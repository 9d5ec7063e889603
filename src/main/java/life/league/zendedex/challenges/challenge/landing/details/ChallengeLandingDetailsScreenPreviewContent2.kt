/*
 * Renders ChallengeLandingDetailsScreen in the Compose preview pane from a fixed model. The model
 * has tagged text variants and every show flag true, and its image string is marked as not a
 * video. The model goes straight into the screen along with no-op click handlers.
 */
package life.league.zendedex.challenges.challenge.landing.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ChallengeLandingDetailsScreenPreviewContent2() {
        val model = ChallengeLandingDetailsUiModel(
            title = "Win a $500 gift card!",
            titleSpannable = "<b>Win a $500 gift card!</b>",
            shortDescription = "Join this challenge to earn rewards and improve your health.",
            shortDescriptionSpannable = "<p>Join this challenge to earn <b>rewards</b> and improve your health.</p>",
            fullDescription = "Must complete all activities. No exceptions.",
            fullDescriptionSpannable = "<ul><li>Must complete all activities</li><li>No exceptions</li></ul>",
            showFullDescription = true,
            showReportButton = true,
            helpUrl = "https://help.example.com/challenges",
            showPrimaryButton = true,
            image = "https://example.com/badge.png",
            imageIsVideo = false
        )

        // Both callbacks are empty, so pressing either button in an interactive preview changes
        // nothing.
        ChallengeLandingDetailsScreen(
            model = model,
            onPrimaryClick = { },
            onSecondaryClick = { },
            modifier = Modifier.fillMaxWidth()
        )

}
