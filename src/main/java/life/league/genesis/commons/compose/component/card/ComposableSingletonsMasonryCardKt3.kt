/*
 * Shows a MasonryCard with the HighLight flat color inside a light gray Box wrapped by
 * ThemedModifier.withTheme with GenesisTheme. Where the primary previews pass elevation, border
 * and action-indicator values, this one passes null in all three positions, and its content comes
 * from getLambda_1 on the shared ComposableSingletonsMasonryCardKt instance, so edits to that
 * lambda change what this card shows.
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

// Preview: highlight card with default options on a light gray background.
internal object ComposableSingletonsMasonryCardKt3 : Function2<Composer, Int, Unit> {
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Trace start and end are both guarded by isTraceInProgress, so with tracing off no trace
      // events are recorded.
      if (isTraceInProgress()) {
        traceEventStart(1477631501, changed, -1,
            "life.league.genesis.commons.compose.component.card.ComposableSingletons\$MasonryCardKt.lambda-2.<anonymous> (MasonryCard.kt:237)")
      }
      Box(
          modifier = ThemedModifier.withTheme(GenesisTheme, composer,
              GenesisTheme.`$stable`, Modifier.background(Color.LightGray)),
          contentAlignment = Alignment.Companion.TopStart) {
        // Only the color and the content lambda are set here; every other option argument is null.
        MasonryCardKt.MasonryCard(null,
            GenesisFlatCardColor.HighLight,
            null,
            null,
            null,
            null,
            ComposableSingletonsMasonryCardKt.INSTANCE.`getLambda_1$genesis_commons_release`(),
            composer, 1572912, 61)
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
