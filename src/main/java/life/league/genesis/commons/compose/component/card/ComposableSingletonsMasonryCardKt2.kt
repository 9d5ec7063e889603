/*
 * Shows a MasonryCard inside a Box whose light gray background modifier is passed through
 * ThemedModifier.withTheme together with GenesisTheme. The card uses the Primary flat color with
 * ELEVATED elevation, PRESSED border and DISCLOSURE_INDICATOR, and its inner content is whatever
 * lambda getLambda_9 on the shared ComposableSingletonsMasonryCardKt instance returns, so changing
 * that lambda changes this card's body.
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

// Preview: primary elevated card with pressed border and disclosure indicator on a light gray background.
internal object ComposableSingletonsMasonryCardKt2 : Function2<Composer, Int, Unit> {
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  override fun invoke(composer: Composer, changed: Int) {
    // On the skip path nothing below runs, including the theme lookup and the card call.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-103593029, changed, -1,
            "life.league.genesis.commons.compose.component.card.ComposableSingletons\$MasonryCardKt.lambda-10.<anonymous> (MasonryCard.kt:349)")
      }
      // TopStart places the card at the Box's top-start corner, which follows layout direction, so
      // in right-to-left layouts it sits at the top right.
      Box(
          modifier = ThemedModifier.withTheme(GenesisTheme, composer,
              GenesisTheme.`$stable`, Modifier.background(Color.LightGray)),
          contentAlignment = Alignment.Companion.TopStart) {
        MasonryCardKt.MasonryCard(null,
            GenesisFlatCardColor.Primary,
            null,
            MasonryCardElevation.ELEVATED,
            MasonryCardBorder.PRESSED,
            MasonryCardActionIndicator.DISCLOSURE_INDICATOR,
            ComposableSingletonsMasonryCardKt.INSTANCE.`getLambda_9$genesis_commons_release`(),
            composer, 1797168, 5)
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
