package life.league.benefits.presentation.component.idcardwidget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Keeps the loading content as one shared lambda, so every use gets the same instance.
 */
object ComposableSingletonsIdCardWidgetKt {
   // Content shown inside AnimatedVisibility while the card is loading.
   internal var lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
      CircularLoader()
   }
}
