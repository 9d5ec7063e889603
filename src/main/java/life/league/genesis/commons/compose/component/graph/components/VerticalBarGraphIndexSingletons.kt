/*
 * Keeps one composable lambda that shows VerticalBarGraphIndex with fixed sample text, the title
 * and the ratio "32 mins", padded by paddingOneAndHalf.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.datetime.paddingOneAndHalf

@Suppress("FunctionName")
internal object VerticalBarGraphIndexSingletons {

    val lambda1: @Composable () -> Unit = {
        VerticalBarGraphIndex(
            title = "Previous week avg.",
            ratio = "32 mins",
            modifier = Modifier.paddingOneAndHalf()
        )
    }

}
