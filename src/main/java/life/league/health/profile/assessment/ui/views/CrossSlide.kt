/*
 * Slides the previous item's content out sideways while the new item's content slides in. A
 * remembered transition tracks the target item, and a remembered list keeps one entry per item
 * still on screen, each drawing the caller's content in a translated Box. A new item rebuilds that
 * list, and once the transition settles only the target's entry remains.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateOffset
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer

private const val DEFAULT_TWEEN_ANIMATION_DURATION = 200
/**
 * Distance in pixels at which an entry starts or ends when it is not the target; only its x part
 * moves the content.
 */
private const val DEFAULT_OFFSET = 1000f

@Composable
fun <T> CrossSlide(
  item: T,
  modifier: Modifier = Modifier,
  animationSpec: FiniteAnimationSpec<Offset> = tween(DEFAULT_TWEEN_ANIMATION_DURATION),
  reverse: Boolean = false,
  content: @Composable (item: T) -> Unit
) {
  val previousItems = remember { mutableStateListOf<SlideInOutAnimationState<T>>() }
  val transitionState = remember { MutableTransitionState(item) }
  // This is compared before the target is updated, so switching from A to B gives false and B
  // becomes the target.
  val sameItem = transitionState.run {
      item == targetState
    }.also {
      transitionState.targetState = item
    }
  // Flips both slide directions, so with reverse the new content enters from the left instead of
  // the right.
  val reverseSign = if (reverse) -1 else 1

  val transition = rememberTransition(transitionState, label = "CrossSlide")

  if (sameItem && previousItems.isNotEmpty()) {
    // Once the transition has settled, drop every item except the current target
    if (transitionState.currentState == transitionState.targetState) {
      previousItems.removeAll { it.key != transitionState.targetState }
    }
  } else {
    val keys = previousItems
      .map { it.key }
      .toMutableList()
      .apply {
        // Skips an item that is still animating out, so returning to it reuses its entry instead
        // of duplicating the key.
        if (!contains(item)) {
          add(item)
        }
      }
    previousItems.clear()
    keys.mapTo(previousItems) { key ->
        SlideInOutAnimationState(key) {
          val offset by transition.animateOffset(transitionSpec = {animationSpec}, label = "") {
            if (it == key) Offset.Zero else Offset(DEFAULT_OFFSET, DEFAULT_OFFSET)
          }
          Box(
            modifier = modifier.graphicsLayer {
              // The target key moves from +1000 to 0, and any other key moves from 0 to -1000, so
              // it leaves on the opposite side.
              translationX =
                if (transition.targetState == key) {
                  offset.x * reverseSign
                } else {
                  -offset.x * reverseSign
                }
            },
            contentAlignment = Alignment.TopStart
          ) {
            content(key)
          }
        }
      }
  }

  Box(modifier = modifier) {
    for (parent in previousItems) {
      key(parent.key) {
        parent.content()
      }
    }
  }
}
