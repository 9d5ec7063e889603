/*
 * Lays out three GenesisSegmentedButton controls in a column padded by
 * GenesisTheme.spacing.oneAndHalf, with two, three and four items, separated by OneVerticalSpacer.
 * Each onItemSelection points to its own private handler.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

// Shared composable lambda used by the GenesisSegmentedButton preview.
internal object GenesisSegmentedButtonComposables {

    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each items list holds the labels for the segments, so the three controls show
            // segment counts of two, three and four.
            GenesisSegmentedButton(
                items = listOf("Km", "miles"),
                onItemSelection = GenesisSegmentedButtonComposables::onUnitSelected
            )
            OneVerticalSpacer()
            GenesisSegmentedButton(
                items = listOf("Apple", "Orange", "Banana"),
                onItemSelection = GenesisSegmentedButtonComposables::onFruitSelected
            )
            OneVerticalSpacer()
            GenesisSegmentedButton(
                items = listOf("A", "B", "C", "D"),
                onItemSelection = GenesisSegmentedButtonComposables::onLetterSelected
            )
        }
    }

    /**
     * The three handlers have the Int parameter that onItemSelection expects, but their bodies are
     * empty, so the index they receive is ignored.
     */
    private fun onUnitSelected(index: Int) {}

    private fun onFruitSelected(index: Int) {}

    private fun onLetterSelected(index: Int) {}
}
