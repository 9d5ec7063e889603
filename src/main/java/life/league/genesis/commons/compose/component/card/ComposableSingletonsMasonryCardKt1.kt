/*
 * Renders one fixed masonry card body: MasonryCardContent with a placeholder drawable, sample text
 * in each text slot and a badge built from "Status Badge" and GenesisStatus.Success. As a
 * Function2 over Composer and Int, it runs only when a holder invokes it as a composable lambda.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import life.league.genesis.commons.R
import life.league.genesis.core.component.status.params.GenesisStatus

// Preview content with a success status badge.
internal object ComposableSingletonsMasonryCardKt1 : Function2<Composer, Int, Unit> {
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  override fun invoke(composer: Composer, changed: Int) {
    // The body is skipped only when the low two bits of changed equal 2 and the composer allows
    // skipping; in every other case the content is emitted again.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1152412355, changed, -1,
            "life.league.genesis.commons.compose.component.card.ComposableSingletons\$MasonryCardKt.lambda-1.<anonymous> (MasonryCard.kt:243)")
      }
      MasonryCardContentKt.MasonryCardContent(null, R.drawable.preview_img_placeholder,
          "Descriptive text about the image", "Heading", "Description content", "Tertiary content",
          "Meta content",
          GenesisStatusBadgeOptions("Status Badge", GenesisStatus.Success),
          composer, 1797504, 1)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
