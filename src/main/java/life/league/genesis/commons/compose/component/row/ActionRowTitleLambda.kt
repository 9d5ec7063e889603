/*
 * Supplies the same heading-and-body title as ActionRowTextLambda: a one-line headingFour heading,
 * a half vertical spacer and a two-line bodyTwo body. As a ColumnScope extension, it can only be
 * invoked inside a Column.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

internal val ActionRowTitleLambda: @Composable ColumnScope.() -> Unit = {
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
