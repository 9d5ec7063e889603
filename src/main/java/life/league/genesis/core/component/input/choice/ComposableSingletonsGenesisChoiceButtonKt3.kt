/*
 * Renders a padded column of inline-layout choice buttons that start checked: one interactive
 * button for each input status, then one disabled checked button. It matches the standard checked
 * sample except for the layout argument, so differences between the two show what the inline
 * layout changes. Each status row stores the value the button reports in its own remembered flag.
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

internal object ComposableSingletonsGenesisChoiceButtonKt3 {
  @Composable
  fun invoke() {
    Column(
      Modifier.padding(18.dp), Arrangement.Top,
      Alignment.Start
    ) {

      // Enum sorting keeps declaration order, which also keeps each remembered flag bound to the
      // same status.
      GenesisInputStatus.values().sorted().forEach { status ->

        var isSelected by remember { mutableStateOf(true) }
        GenesisChoiceButton(
          checked = isSelected,
          label = "Choice Button",
          status = status,
          layout = GenesisChoiceButtonLayout.INLINE,
          onCheckedChange = { isSelected = it })
      }

      // The layout is passed again because this call sets its own arguments and shares nothing
      // with the loop above.
      GenesisChoiceButton(
        checked = true,
        label = "Choice Button",
        layout = GenesisChoiceButtonLayout.INLINE,
        enabled = false,
        onCheckedChange = {})
    }
  }
}
