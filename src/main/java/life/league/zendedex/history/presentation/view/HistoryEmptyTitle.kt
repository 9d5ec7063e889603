/*
 * Renders the history screen's empty-state title as a heading, getting the text from EmptyStateUi
 * with the held Context each time it composes.
 */
package life.league.zendedex.history.presentation.view

import android.content.Context

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.zendedex.history.contract.EmptyStateUi

internal class HistoryEmptyTitle(
    private val emptyStateUi: EmptyStateUi,
    private val context: Context
) {
    @Composable
    operator fun ColumnScope.invoke() {
        GenesisText(
            modifier = Modifier.semantics {
                // Uses the same heading semantics and style as the card title, so both read alike
                // to screen readers.
                heading()
            },
            text = emptyStateUi.title(context),
            style = GenesisTextStyle.BASE_EMPHASIZED
        )
    }
}
