/*
 * Declares a design-tool preview of the tooltip shape, drawn once for each GDSTheme that
 * ThemePreviewProvider supplies and wrapped in GenesisTheme, and marked for exclusion from the
 * coverage report.
 */
@file:JvmName("TooltipShapeKt")

package life.league.genesis.core.component.tooltip.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Preview(name = "Tooltip", group = "Shape")
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewTooltipShape(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
}
