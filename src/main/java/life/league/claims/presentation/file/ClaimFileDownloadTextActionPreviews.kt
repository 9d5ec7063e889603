/*
 * Compose previews that draw the claim file download labels inside GenesisTheme, once for each
 * theme that ThemePreviewProvider supplies through the theme parameter. Each one renders a single
 * plain Text, and all four are left out of generated coverage reports.
 */
package life.league.claims.presentation.file

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Preview for claims summary download failure banner.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun ClaimsSummaryFileDownloadFailureBannerPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Only the failure label is drawn, so the theme previews differ only in the typography and
    // color that each theme applies to plain text.
    Text(
        text = "Download Failed",
    )
}

/**
 * Preview for claims details download failure banner.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun ClaimsDetailsFileDownloadFailureBannerPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    Text(
        text = "Download Failed",
    )
}

/**
 * Preview for loading mode download file text.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun ClaimFileDownloadTextActionContentLoadingPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // The loading preview shows the same Download label as the one below it and adds no progress
    // indicator.
    Text(
        text = "Download",
    )
}

/**
 * Preview for download file text.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun ClaimFileDownloadTextActionContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    Text(
        text = "Download",
    )
}
