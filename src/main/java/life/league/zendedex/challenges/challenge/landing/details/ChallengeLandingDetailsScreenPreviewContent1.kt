/*
 * Renders ChallengeLandingDetailsScreen in the Compose preview pane from one fixed model. In that
 * model every text has a tagged variant, every show flag is true and imageIsVideo is true. The
 * screen gets empty click lambdas, so taps in the preview do nothing.
 */
package life.league.zendedex.challenges.challenge.landing.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ChallengeLandingDetailsScreenPreviewContent1() {

        // In Kotlin a dollar sign followed by a digit does not start a string template, so $500
        // stays literal text in both title strings.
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
            imageIsVideo = true,
        )

        // fillMaxWidth stretches the screen across the full width of the preview frame.
        ChallengeLandingDetailsScreen(
            model = model,
            onPrimaryClick = { },
            onSecondaryClick = { },
            modifier = Modifier.fillMaxWidth()
        )

}
