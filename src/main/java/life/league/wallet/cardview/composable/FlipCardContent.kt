/*
 * Draws one side of a flipping card from the current rotation angle, showing the front up to 90
 * degrees and the back beyond it. The back is turned over so that it is not shown mirrored.
 */
package life.league.wallet.cardview.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag

@Composable
private fun FlipCardContent(
    rotation: State<Float>,
    axis: RotationAxis,
    front: @Composable () -> Unit,
    back: @Composable () -> Unit
) {
    // At exactly 90 degrees the card is edge-on and the front still shows, so a rotation of 91 is
    // the first value that switches to the back.
    if (rotation.value <= 90f) {
        Box(
            Modifier
                .testTag("FlipCardFrontSide")
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            front()
        }
    } else {
        Box(
            Modifier
                .testTag("FlipCardBackSide")
                .fillMaxSize()
                .graphicsLayer {
                    // The back is turned 180 degrees about the flip's own axis, and any axis other
                    // than AxisX counts as the Y axis.
                    if (axis == RotationAxis.AxisX) {
                        rotationX = 180f
                    } else {
                        rotationY = 180f
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            back()
        }
    }
}
