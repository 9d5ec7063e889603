/*
 * Wraps Compose's AnimatedContent for an integer state so that each change slides the old content
 * out and the new content in horizontally. The direction is chosen by comparing the new value with
 * the previous one.
 */
package life.league.zendedex.challenges.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun HorizontallyAnimatedContent(
  targetState: Int,
  modifier: Modifier = Modifier,
  content: @Composable AnimatedVisibilityScope.(Int) -> Unit,
) {
  // SizeTransform with clip = false lets the content draw outside the container's bounds while the
  // size animates between the two states.
  AnimatedContent(
    targetState = targetState,
    modifier = modifier,
    transitionSpec = {
      // Slide towards the start when the value grows, towards the end otherwise
      if (this.targetState > initialState) {
        // Going from 2 to 3 uses Start for both enter and exit, so the old and new content move
        // the same way together.
        slideIntoContainer(
          towards = AnimatedContentTransitionScope.SlideDirection.Start,
        ) togetherWith slideOutOfContainer(
          towards = AnimatedContentTransitionScope.SlideDirection.Start,
        )
      } else {
        slideIntoContainer(
          towards = AnimatedContentTransitionScope.SlideDirection.End,
        ) togetherWith slideOutOfContainer(
          towards = AnimatedContentTransitionScope.SlideDirection.End,
        )
      }.using(
        SizeTransform(
          clip = false,
        ),
      )
    },
    label = "HorizontallyAnimatedContent",
    content = content,
  )
}
