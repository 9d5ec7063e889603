/*
 * Renders a masonry card body with the same placeholder image and sample text as the badge
 * variant, but passes null for the badge options instead of building a GenesisStatusBadgeOptions.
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
internal object ComposableSingletonsMasonryCardKt10 : Function2<Composer, Int, Unit> {
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-1967616527, changed, -1,
            "life.league.genesis.commons.compose.component.card.ComposableSingletons\$MasonryCardKt.lambda-9.<anonymous> (MasonryCard.kt:360)")
      }
      // Compared with the badge variant, only the badge argument, here null, and the last integer
      // argument differ.
      MasonryCardContentKt.MasonryCardContent(null, R.drawable.preview_img_placeholder,
          "Descriptive text about the image", "Heading", "Description content", "Tertiary content",
          "Meta content", null, composer, 1797504, 129)
      // traceEventEnd runs under the same isTraceInProgress check as the start, so each start
      // recorded here is closed once and none is closed without one.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
