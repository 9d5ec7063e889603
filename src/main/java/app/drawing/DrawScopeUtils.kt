package app.drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

// Restores the canvas state and the saved draw size after a transformed draw block.
fun restoreCanvasSize(startId: Int, context: DrawContext, size: Size, endId: Int) {
    // Pops the latest canvas save, so it must be paired with an earlier save.
    context.canvas.restore()
    // Set after restoring, because restoring the canvas does not reset the stored size.
    context.size = size
}
