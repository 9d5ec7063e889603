/*
 * Keeps one composable lambda that draws a single VerticalBar of fixed size, 6 dp wide and 40 dp
 * tall, at the top start of a Box padded by paddingOneAndHalf.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.datetime.paddingOneAndHalf

@Suppress("FunctionName")
internal object VerticalBarSingletons {

    val lambda1: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.paddingOneAndHalf()) {
            VerticalBar(
                width = 6.dp, height = 40.dp
            )
        }
    }

}
