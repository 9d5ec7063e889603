/*
 * Holds a composable lambda that draws a string item as a 150.dp light gray, centered box. A
 * second lambda shows four such items through GenesisLazyGrid, with three fixed columns and theme
 * padding.
 */
package life.league.genesis.core.alpha.component.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

@Suppress("ktlint.standard:function-naming")
internal object ComposableSingletonsGenesisLazyGrid {
    /**
     * Has a LazyGridItemScope receiver so its type matches GenesisLazyGrid's content parameter.
     * The body draws the same box as the non-lazy grid's lambda1.
     */
    val lambda1: @Composable LazyGridItemScope.(String) -> Unit = { item ->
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
     * Gives the column count as a GridCells value rather than the plain Int that GenesisGrid
     * takes. Fixed(3) is the Compose spec for three equal-width columns.
     */
    val lambda2: @Composable () -> Unit = {
        GenesisLazyGrid(
            items = listOf("Item 1", "Item 2", "Item 3", "Item 4"),
            columnCount = GridCells.Fixed(3),
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            content = lambda1,
        )
    }
}
