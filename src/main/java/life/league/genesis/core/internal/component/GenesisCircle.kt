/*
 * Composable that fills a circle of one colour inside a square canvas.
 */
package life.league.genesis.core.internal.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun GenesisCircle(
    size: Dp,
    color: Color,
    modifier: Modifier = Modifier
) {
    Canvas(modifier = modifier.size(size)) {
        // With no radius or centre given, drawCircle fills the largest circle centred in the
        // canvas, so radius is size/2: 24.dp gives 12.dp.
        drawCircle(color)
    }
}
