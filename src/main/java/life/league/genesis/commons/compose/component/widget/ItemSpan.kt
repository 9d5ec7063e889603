/*
 * Adapts a span function of scope and item into the scope-and-index form. It reads the list item
 * at that index on each call, and an out-of-range index throws.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

public class ItemSpan(
    private val span: (LazyGridItemSpanScope, data: Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(scope, items[index])
    }
}
