/*
 * Renders ChallengeLandingDetailsScreen in the Compose preview pane with every tagged text variant
 * set to null. The plain title and descriptions stay set, and every flag is true. The image string
 * is marked as video.
 */
package life.league.zendedex.challenges.challenge.landing.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ChallengeLandingDetailsScreenPreviewContent6() {
        // Passing null to titleSpannable, shortDescriptionSpannable and fullDescriptionSpannable
        // shows that all three are nullable, while their plain counterparts here are non-null.
        val model = ChallengeLandingDetailsUiModel(
            title = "Win a $500 gift card!",
            titleSpannable = null,
            shortDescription = "Join this challenge to earn rewards and improve your health.",
            shortDescriptionSpannable = null,
            fullDescription = "Must complete all activities. No exceptions.",
            fullDescriptionSpannable = null,
            showFullDescription = true,
            showReportButton = true,
            helpUrl = "https://help.example.com/challenges",
            showPrimaryButton = true,
            image = "https://example.com/badge.png",
            imageIsVideo = true,
        )

        // The screen gets this model with only plain text available for display.
        ChallengeLandingDetailsScreen(
            model = model,
            onPrimaryClick = { },  // sin efecto
            onSecondaryClick = { }, // sin efecto
            modifier = Modifier.fillMaxWidth()
        )
}
