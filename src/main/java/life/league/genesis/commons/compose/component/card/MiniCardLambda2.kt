/*
 * Fills a column slot with sample text: a heading capped at two lines, a half-height spacer, then
 * body text capped at three lines. Each text is styled from GenesisTheme typography.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun ColumnScope.MiniCardLambda2() {
    Text(
        text = "Heading",
        maxLines = 2,
        style = GenesisTheme.typography.subtitleOne,
    )
    HalfVerticalSpacer()
    Text(
        text = "Turpis diam commodo turpis.",
        maxLines = 3,
        style = GenesisTheme.typography.bodyTwo,
    )
}
