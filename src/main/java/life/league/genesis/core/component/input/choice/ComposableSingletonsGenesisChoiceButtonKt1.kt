/*
 * Renders a padded column of choice buttons that start checked: one interactive button for each
 * input status, then one disabled checked button. Each interactive button keeps its own remembered
 * flag and stores whatever value the button reports.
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

import life.league.genesis.core.component.input.params.GenesisInputStatus

internal object ComposableSingletonsGenesisChoiceButtonKt1 {
  @Composable
  fun invoke() {
    Column(
      Modifier.padding(18.dp), Arrangement.Top,
      Alignment.Start
    ) {

      // Sorting enum values uses their declaration order, so the rows match values(). Because that
      // order stays fixed, each remember call stays tied to the same status across recompositions.
      GenesisInputStatus.values().sorted().forEach { status ->

        var isSelected by remember { mutableStateOf(true) }
        GenesisChoiceButton(
          checked = isSelected,
          label = "Choice Button", status = status,
          onCheckedChange = { isSelected = it })
      }

      // No status is passed here, so the button's default applies. The empty callback means this
      // row always shows checked.
      GenesisChoiceButton(
        checked = true,
        label = "Choice Button",
        enabled = false,
        onCheckedChange = {})
    }
  }
}
