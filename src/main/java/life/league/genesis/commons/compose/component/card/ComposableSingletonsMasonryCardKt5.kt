/*
 * Shows a MasonryCard with the Primary flat color, DEFAULT border and INFO action indicator inside
 * a light gray Box wrapped by ThemedModifier.withTheme with GenesisTheme. The elevation position
 * is null, unlike the elevated preview, and the card's inner content is the lambda from
 * getLambda_3 on the shared ComposableSingletonsMasonryCardKt instance, so edits to that lambda
 * show up here.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardColor
import life.league.genesis.core.theme.GenesisTheme
import theming.ThemedModifier

// Preview: primary card with default border and info indicator on a light gray background.
internal object ComposableSingletonsMasonryCardKt5 : Function2<Composer, Int, Unit> {
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-385208933, changed, -1,
            "life.league.genesis.commons.compose.component.card.ComposableSingletons\$MasonryCardKt.lambda-4.<anonymous> (MasonryCard.kt:265)")
      }
      // TopStart pins the card to the Box's start edge at the top, mirroring in right-to-left
      // layouts.
      Box(
          modifier = ThemedModifier.withTheme(GenesisTheme, composer,
              GenesisTheme.`$stable`, Modifier.background(Color.LightGray)),
          contentAlignment = Alignment.Companion.TopStart) {
        MasonryCardKt.MasonryCard(null,
            GenesisFlatCardColor.Primary,
            null,
            null,
            MasonryCardBorder.DEFAULT,
            MasonryCardActionIndicator.INFO,
            ComposableSingletonsMasonryCardKt.INSTANCE.`getLambda_3$genesis_commons_release`(),
            composer, 1794096, 13)
      }
      // Closing the trace only when tracing is active pairs it with the guarded start above.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
