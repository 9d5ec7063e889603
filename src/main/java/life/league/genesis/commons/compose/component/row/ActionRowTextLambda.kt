/*
 * Fills a row's column slot with a heading capped at one line, a half spacer, and body text capped
 * at two lines. It reads GenesisTheme typography, so it must run inside that theme.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

internal val ActionRowTextLambda: @Composable ColumnScope.() -> Unit = {
    Text(
        text = "Heading",
        maxLines = 1,
        style = GenesisTheme.typography.headingFour,
    )
    HalfVerticalSpacer()
    Text(
        text = "Ac lectus turpis in dapibus luctus.",
        maxLines = 2,
        style = GenesisTheme.typography.bodyTwo,
    )
}
