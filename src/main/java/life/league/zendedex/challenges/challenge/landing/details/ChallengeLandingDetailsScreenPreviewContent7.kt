/*
 * Renders ChallengeLandingDetailsScreen in the Compose preview pane with every nullable field null
 * and every Boolean false. This is the sparsest model here: only the plain title, the two
 * descriptions and helpUrl carry values.
 */
package life.league.zendedex.challenges.challenge.landing.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ChallengeLandingDetailsScreenPreviewContent7() {
        // helpUrl stays set even though showReportButton is false, so the screen still receives a
        // help link with that flag off.
        val model = ChallengeLandingDetailsUiModel(
            title = "Win a $500 gift card!",
            titleSpannable = null,
            shortDescription = "Join this challenge to earn rewards and improve your health.",
            shortDescriptionSpannable = null,
            fullDescription = "Must complete all activities. No exceptions.",
            fullDescriptionSpannable = null,
            showFullDescription = false,
            showReportButton = false,
            helpUrl = "https://help.example.com/challenges",
            showPrimaryButton = false,
            image = null,
            imageIsVideo = false,
        )

        // The model and its empty callbacks are the screen's only inputs.
        ChallengeLandingDetailsScreen(
            model = model,
            onPrimaryClick = { },  // sin efecto
            onSecondaryClick = { }, // sin efecto
            modifier = Modifier.fillMaxWidth()
        )
}
