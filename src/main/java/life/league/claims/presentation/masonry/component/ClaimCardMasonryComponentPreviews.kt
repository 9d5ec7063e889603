/*
 * Declares two design-time previews of the claim card masonry component. Each one renders once per
 * theme from ThemePreviewProvider inside GenesisTheme and is kept out of coverage reports.
 */
package life.league.claims.presentation.masonry.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Sets the preview canvas to 1160dp tall, while the property-variant preview keeps the default
 * size.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(heightDp = 1160)
@Composable
fun ClaimCardMasonryComponentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    ClaimCardMasonryComponentPreviewContent()
}

/**
 * Shows the property-variant content with the same per-theme setup.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ClaimCardPropertyVariantPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    ClaimCardPropertyVariantPreviewContent()
}
