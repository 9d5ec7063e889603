/*
 * Renders a masonry card body with a placeholder drawable and sample heading, description,
 * tertiary and meta text, passing null for the status badge options.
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
internal object ComposableSingletonsMasonryCardKt4 : Function2<Composer, Int, Unit> {
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  override fun invoke(composer: Composer, changed: Int) {
    // When the changed flags' low bits equal 2 and the composer can skip, skipToGroupEnd moves
    // past the group and the content call is not made.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(2045734865, changed, -1,
            "life.league.genesis.commons.compose.component.card.ComposableSingletons\$MasonryCardKt.lambda-3.<anonymous> (MasonryCard.kt:275)")
      }
      // Arguments match those of the other badge-less bodies exactly.
      MasonryCardContentKt.MasonryCardContent(null, R.drawable.preview_img_placeholder,
          "Descriptive text about the image", "Heading", "Description content", "Tertiary content",
          "Meta content", null, composer, 1797504, 129)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
