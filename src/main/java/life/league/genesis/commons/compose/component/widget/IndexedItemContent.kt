/*
 * Renders one grid cell as padded text built from the index and the list entry at that index. The
 * entry must be a String or the cast throws; index 2 with "Foo" shows "2 at Pos Foo".
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public class IndexedItemContent(
    private val items: List<Any?>
) {
    @Composable
    public operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index] as String
        Text(
            text = "$index at Pos $item",
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
        )
    }
}
