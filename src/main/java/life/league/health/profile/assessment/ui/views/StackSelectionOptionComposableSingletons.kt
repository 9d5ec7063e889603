/*
 * Provides one composable that renders a StackSelectionOption labelled with a fixed condition
 * name, and flips a remembered Boolean from its click callback.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

object `ComposableSingletons$StackSelectionOptionKt` {
  @JvmField
  var lambda_1: @Composable () -> Unit = {
      val selected: MutableState<Boolean> = remember { mutableStateOf(false) }
      StackSelectionOption(Modifier.padding(GenesisTheme.spacing.one), "High Blood Pressure",
          "High Blood Pressure", false, true, true) {
        // remember keeps the state across recompositions, so each callback flips the stored value
        // from its last setting rather than from false.
        selected.value = !selected.value
      }
  }

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1
}
