/*
 * Renders a masonry card body from the placeholder drawable, the image description string and
 * sample heading, description, tertiary and meta text, with null status badge options; its
 * arguments are identical to those of the other badge-less bodies.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import life.league.genesis.commons.R

// Preview content without a status badge.
internal object ComposableSingletonsMasonryCardKt6 : Function2<Composer, Int, Unit> {
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  override fun invoke(composer: Composer, changed: Int) {
    // Skipping needs both conditions: the low two bits of changed must equal 2 and
    // composer.skipping must be true; if either fails the body runs again.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1212567427, changed, -1,
            "life.league.genesis.commons.compose.component.card.ComposableSingletons\$MasonryCardKt.lambda-5.<anonymous> (MasonryCard.kt:303)")
      }
      MasonryCardContentKt.MasonryCardContent(null, R.drawable.preview_img_placeholder,
          "Descriptive text about the image", "Heading", "Description content", "Tertiary content",
          "Meta content", null, composer, 1797504, 129)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
