/*
 * Declares two Compose previews wrapped in GenesisTheme, both excluded from the generated coverage
 * report.
 */
package life.league.dashboard.masonry2.overviewpanel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The PreviewParameter makes the tooling render this preview once for each theme that
 * ThemePreviewProvider yields.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun OverviewPanelSingleLinePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {

    }
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun OverviewPanelMultiLinePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {

    }
}
