/*
 * Adapts a span function that takes scope, index and item into the scope-and-index form. It looks
 * up the list item before each call, and an out-of-range index throws.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

public class IndexedItemSpan(
    private val span: (LazyGridItemSpanScope, index: Int, data: Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(scope, index, items[index])
    }
}
