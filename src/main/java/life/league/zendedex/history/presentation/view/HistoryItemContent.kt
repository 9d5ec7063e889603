/*
 * Draws one row of the history lazy list for a given index. A header row becomes a spacer plus a
 * month or day heading, and a history row becomes a HistoryCard whose click handler opens the
 * item's detail. The row is read from items, but the click handler is built from uiItems, data and
 * the same index, so the lists are expected to line up by position.
 */
package life.league.zendedex.history.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.zendedex.history.contract.ContentUi
import life.league.zendedex.history.domain.model.HistoryItem
import life.league.zendedex.history.presentation.state.action.HistoryViewAction
import life.league.zendedex.history.presentation.state.model.HistoryScreenItem

internal class HistoryItemContent(
    private val items: List<HistoryScreenItem>,
    private val contentUi: ContentUi,
    private val uiItems: List<HistoryScreenItem>,
    private val data: List<HistoryItem>,
    private val onViewAction: (HistoryViewAction) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Throws IndexOutOfBoundsException if index falls outside items, so the caller must pass a
        // valid list position.
        val item = items[index]
        when (item) {
            is HistoryScreenItem.HeaderItem -> {
                OneVerticalSpacer()
                // Header types other than month and day still show the spacer but draw no text.
                when (item.itemType) {
                    HistoryScreenItem.Type.MONTH_HEADER -> GenesisHeadingText(
                        modifier = Modifier.testTag("journey history date header month"),
                        text = item.title,
                        style = GenesisHeadingTextStyle.LARGE
                    )

                    HistoryScreenItem.Type.DAY_HEADER -> {
                        GenesisText(
                            modifier = Modifier.testTag("journey history date header day"),
                            text = item.title,
                            style = GenesisTextStyle.EYEBROW
                        )
                    }

                    else -> {}
                }
            }

            is HistoryScreenItem.HistoryItem ->
                HistoryCard(
                    item,
                    contentUi,
                    onClick = remember(uiItems, index, data, onViewAction, item) {
                        // The handler is keyed on all five inputs and is rebuilt when any of them
                        // changes, so it never keeps an outdated list or callback.
                        OpenHistoryItemAction(uiItems, index, data, onViewAction, item)
                    })
        }
    }
}
