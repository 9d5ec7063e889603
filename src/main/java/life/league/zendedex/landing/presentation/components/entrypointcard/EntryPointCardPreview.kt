/*
 * Provides an IDE preview that runs once for each theme from ThemePreviewProvider and is left out
 * of generated coverage reports.
 */
package life.league.zendedex.landing.presentation.components.entrypointcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun EntryPointCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // GenesisTheme applies the supplied theme to the content in its trailing lambda.
    GenesisTheme(theme = theme) {
    }
}
