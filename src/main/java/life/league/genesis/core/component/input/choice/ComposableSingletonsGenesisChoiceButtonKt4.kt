/*
 * Renders a padded column of inline-layout choice buttons that start unchecked: one interactive
 * button for each input status, then one disabled unchecked button. It mirrors the inline checked
 * sample, but each interactive row flips its own remembered flag on every change event instead of
 * storing the reported value.
 */
package life.league.genesis.core.component.input.choice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.input.choice.params.GenesisChoiceButtonLayout
import life.league.genesis.core.component.input.params.GenesisInputStatus

internal object ComposableSingletonsGenesisChoiceButtonKt4 {
  @Composable
  fun invoke() {
    Column(
      Modifier.padding(18.dp), Arrangement.Top,
      Alignment.Start
    ) {

      GenesisInputStatus.values().sorted().forEach { status ->

        var isSelected by remember { mutableStateOf(false) }
        GenesisChoiceButton(
          checked = isSelected,
          label = "Choice Button",
          status = status,
          layout = GenesisChoiceButtonLayout.INLINE,
          onCheckedChange = { isSelected = !isSelected })
      }

      // With an empty callback and enabled set to false, this inline row always stays unchecked.
      GenesisChoiceButton(
        checked = false,
        label = "Choice Button",
        layout = GenesisChoiceButtonLayout.INLINE,
        enabled = false,
        onCheckedChange = {})
    }
  }
}
