/*
 * Renders the title line of a history card as an accessibility heading inside a column. The text
 * is always the item's title in the emphasized base style, and only the colour changes with the
 * item's status.
 */
package life.league.zendedex.history.presentation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.history.domain.model.HistoryItemStatus
import life.league.zendedex.history.presentation.state.model.HistoryScreenItem

// Card title; missed items are shown in the subdued text color.
internal class HistoryCardTitle(private val item: HistoryScreenItem.HistoryItem) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Any status other than MISSED, including values added to the enum later, gets the primary
        // text colour.
        GenesisText(
            modifier = Modifier.semantics {
                // Heading semantics let accessibility services move from one card title to the
                // next.
                heading()
            },
            text = item.title,
            style = GenesisTextStyle.BASE_EMPHASIZED,
            textStyle = TextStyle(
                color = if (item.status == HistoryItemStatus.MISSED)
                    GenesisTheme.colors.onSurface.textSubdued
                else
                    GenesisTheme.colors.onSurface.textPrimary
            )
        )
    }
}
