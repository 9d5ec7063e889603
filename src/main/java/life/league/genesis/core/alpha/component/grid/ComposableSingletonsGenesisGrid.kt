/*
 * Holds composable lambdas that draw sample string items as light gray, centered boxes and pass
 * them to GenesisGrid in three setups. The first shows four items in three columns. The other two
 * show seven items with per-item heights, once in two columns and once in one. Each wrapper lambda
 * only chooses the list, the column count, the theme padding and the item lambda.
 */
package life.league.genesis.core.alpha.component.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

@Suppress("ktlint.standard:function-naming")
internal object ComposableSingletonsGenesisGrid {
    /**
     * Takes no modifier from the grid, so every item is 150.dp tall and fills the width it is
     * given.
     */
    val lambda1: @Composable (String) -> Unit = { item ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .background(Color.LightGray),
            contentAlignment = Alignment.Center,
        ) {
            GenesisText(item)
        }
    }

    /**
     * Passes the one-argument lambda1 through content, while the later setups pass two-argument
     * lambdas through itemContent.
     */
    val lambda2: @Composable () -> Unit = {
        GenesisGrid(
            items = listOf("Item 1", "Item 2", "Item 3", "Item 4"),
            columns = 3,
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            content = lambda1,
        )
    }

    /**
     * Starts the chain with itemModifier, so the grid's modifier is applied before fillMaxWidth,
     * height and background. "Item 4" gets 40.dp, the six other listed names get 2.dp, and any
     * other string gets 150.dp.
     */
    val lambda3: @Composable (String, Modifier) -> Unit = { item, itemModifier ->
        val height = when (item) {
            "Item 1" -> 2.dp
            "Item 2" -> 2.dp
            "Item 3" -> 2.dp
            "Item 4" -> 40.dp
            "Item 5" -> 2.dp
            "Item 6" -> 2.dp
            "Item 7" -> 2.dp
            else -> 150.dp
        }
        Box(
            modifier = itemModifier
                .fillMaxWidth()
                .height(height)
                .background(Color.LightGray),
            contentAlignment = Alignment.Center,
        ) {
            GenesisText(item)
        }
    }

    /**
     * Lays out seven items in two columns, and lambda3 receives each item's Modifier from
     * GenesisGrid.
     */
    val lambda4: @Composable () -> Unit = {
        GenesisGrid(
            items = listOf("Item 1", "Item 2", "Item 3", "Item 4", "Item 5", "Item 6", "Item 7"),
            columns = 2,
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            itemContent = lambda3,
        )
    }

    /**
     * Uses the same height table and modifier order as lambda3, for the one-column setup.
     */
    val lambda5: @Composable (String, Modifier) -> Unit = { item, itemModifier ->
        val height = when (item) {
            "Item 1" -> 2.dp
            "Item 2" -> 2.dp
            "Item 3" -> 2.dp
            "Item 4" -> 40.dp
            "Item 5" -> 2.dp
            "Item 6" -> 2.dp
            "Item 7" -> 2.dp
            else -> 150.dp
        }
        Box(
            modifier = itemModifier
                .fillMaxWidth()
                .height(height)
                .background(Color.LightGray),
            contentAlignment = Alignment.Center,
        ) {
            GenesisText(item)
        }
    }

    /**
     * Shows the same seven items as lambda4, but in a single column.
     */
    val lambda6: @Composable () -> Unit = {
        GenesisGrid(
            items = listOf("Item 1", "Item 2", "Item 3", "Item 4", "Item 5", "Item 6", "Item 7"),
            columns = 1,
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            itemContent = lambda5,
        )
    }
}
