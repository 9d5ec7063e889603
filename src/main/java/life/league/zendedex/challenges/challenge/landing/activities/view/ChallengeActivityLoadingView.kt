/*
 * Shows a placeholder for the challenge activities section while it loads: a full-width, 50 dp
 * tall, secondary-colored LoadingCard with no content, plus a preview that renders it under each
 * theme from the preview provider.
 */
package life.league.zendedex.challenges.challenge.landing.activities.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.experience.presentation.components.LoadingCard
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ChallengeActivityLoadingView(modifier: Modifier = Modifier) {
    // Width and the 50 dp height are chained after the caller's modifier, and the empty trailing
    // lambda leaves the card with no inner content.
    LoadingCard(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        color = GenesisCardColor.Secondary
    ) {}
}

/**
 * Renders the loading view once for each theme supplied by ThemePreviewProvider, wrapped in
 * GenesisTheme so the card takes that theme's colors.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Challenge Activity Loading View - Default")
fun ChallengeActivityLoadingViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ChallengeActivityLoadingView()
    }
}
