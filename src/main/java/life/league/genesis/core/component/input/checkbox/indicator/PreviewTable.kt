package life.league.genesis.core.component.input.checkbox.indicator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The small table the indicator previews are laid out in: each [TableRow] draws its cells with
 * equal widths, and [TableRowHandle.Title] or [TableRowHandle.Header] rule off the row above them.
 */
@Composable
internal fun TableRow(cells: @Composable RowScope.() -> Unit): TableRowHandle {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = GenesisTheme.spacing.quarter),
        verticalAlignment = Alignment.CenterVertically,
        content = cells,
    )
    return TableRowHandle
}

internal object TableRowHandle {
    /** Rules off a section title. */
    @Composable
    fun Title() = GenesisDivider()

    /** Rules off the column headings. */
    @Composable
    fun Header() = GenesisDivider()
}

@Composable
internal fun RowScope.ColumnText(text: String) =
    GenesisText(text = text, modifier = Modifier.weight(1f), style = GenesisTextStyle.SMALL)

@Composable
internal fun RowScope.EmptyColumn() = Spacer(Modifier.weight(1f))

@Composable
internal fun RowScope.ColumnContent(content: @Composable () -> Unit) =
    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) { content() }
