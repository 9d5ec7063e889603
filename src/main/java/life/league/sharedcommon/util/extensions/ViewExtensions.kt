/*
 * Adds a touch listener that lets a view be dragged vertically within bounds and horizontally
 * without limit, then snaps it to the nearest side edge on release. The listener tells a tap from
 * a drag by how far the finger travelled. Four local variables captured by the listener carry
 * state between events, so ACTION_DOWN must set them before MOVE and UP read them.
 */
package life.league.sharedcommon.util.extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

private const val ANIMATION_DURATION = 200L
private const val BOTTOM_MARGIN = 500
private const val DRAGGABLE_AREA = 4.0f
private const val CLICK_THRESHOLD = 20

@SuppressLint("ClickableViewAccessibility")
fun View.makeDraggable(onClick: () -> Unit, onDrag: () -> Unit) {
    // The offset between the finger and the view's position keeps the grab point fixed under the
    // finger while the view moves.
    var initialX = 0.0f
    var initialY = 0.0f
    var initialTouchX = 0.0f
    var initialTouchY = 0.0f

    this.setOnTouchListener { _, motionEvent ->
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initialX = motionEvent.rawX - x
                initialY = motionEvent.rawY - y

                initialTouchX = motionEvent.rawX
                initialTouchY = motionEvent.rawY
            }
            MotionEvent.ACTION_UP -> {
                // The view's left x, not its centre, is compared with the screen midpoint.
                val midX: Float = rootView.width / 2.0f

                // snaps the view to the nearest horizontal edge
                val targetX = if (x < midX) {
                    0.0f
                } else {
                    rootView.width.toFloat() - width
                }

                animate()
                    .x(targetX)
                    .setDuration(ANIMATION_DURATION)
                    .start()

                // For example, a move of 12 px horizontally and 5 px vertically counts as a click,
                // while a move of 25 px horizontally counts as a drag.
                if (abs(motionEvent.rawX - initialTouchX) < CLICK_THRESHOLD &&
                    abs(motionEvent.rawY - initialTouchY) < CLICK_THRESHOLD
                ) {
                    performClick()
                    onClick()
                } else {
                    onDrag()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // For example, a root height of 2000 and a view height of 200 give maxY = 1300 and
                // a lower bound of 2000 / 4 = 500. When maxY is below the lower bound, the maxY
                // check wins because it is tested first.
                val maxY = (rootView.height - height - BOTTOM_MARGIN).toFloat()
                val downerY: Float =
                    if (motionEvent.rawY - initialY > maxY) {
                        // prevents view from going off screen at the bottom
                        maxY
                    } else if (motionEvent.rawY - initialY < rootView.height / DRAGGABLE_AREA) {
                        rootView.height / DRAGGABLE_AREA
                    } else {
                        motionEvent.rawY - initialY
                    }

                y = downerY
                x = motionEvent.rawX - initialX
            }
        }
        // Every event is consumed, so the view receives no other touch handling.
        return@setOnTouchListener true
    }
}
