/*
 * Builds a preview column of text inputs with 18 dp padding, 10 dp gaps and start alignment. Four
 * loops each run over every GenesisInputStatus value, one per enabled/read-only combination. Each
 * group passes its own pair of lambda values as leading and trailing content. Every input fills
 * the width and gets a no-op onChange. With three statuses, for example, the column would hold
 * twelve inputs.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput

// One text input per status, for each enabled/read-only combination.
internal val lambda_18_genesis_core_release: @Composable () -> Unit = {
  Column(modifier = Modifier.padding(all = 18.dp), verticalArrangement =
      Arrangement.spacedBy(space = 10.dp), horizontalAlignment = Alignment.Start) {
    // Enabled and editable group; readOnly is not passed, so it takes GenesisTextInput's declared
    // default. Inputs appear in values() order, and each group repeats that order.
    for(status: GenesisInputStatus in GenesisInputStatus.values()) {
      // The first argument is the state prefix plus status.prettyName(). Because onChange discards
      // every edit, that string is what each input keeps showing.
      GenesisTextInput(
          "Enabled ${status.prettyName()}",
          onChange = {},
          modifier = Modifier.fillMaxWidth(),
          enabled = true,
          status = status,
          leadingContent = lambda_10_genesis_core_release,
          trailingContent = lambda_11_genesis_core_release
      )
    }
    // Enabled but read-only group, using lambda_12 and lambda_13 as its content.
    for(status: GenesisInputStatus in GenesisInputStatus.values()) {
      GenesisTextInput(
          "Enabled ReadOnly ${status.prettyName()}",
          onChange = {},
          modifier = Modifier.fillMaxWidth(),
          enabled = true,
          readOnly = true,
          status = status,
          leadingContent = lambda_12_genesis_core_release,
          trailingContent = lambda_13_genesis_core_release
      )
    }
    // Disabled group; readOnly again falls back to its default, with lambda_14 and lambda_15 as
    // content.
    for(status: GenesisInputStatus in GenesisInputStatus.values()) {
      GenesisTextInput(
          "Disabled ${status.prettyName()}",
          onChange = {},
          modifier = Modifier.fillMaxWidth(),
          enabled = false,
          status = status,
          leadingContent = lambda_14_genesis_core_release,
          trailingContent = lambda_15_genesis_core_release
      )
    }
    // Disabled and read-only group, the last block in the column, with lambda_16 and lambda_17 as
    // content.
    for(status: GenesisInputStatus in GenesisInputStatus.values()) {
      GenesisTextInput(
          "Disabled ReadOnly ${status.prettyName()}",
          onChange = {},
          modifier = Modifier.fillMaxWidth(),
          enabled = false,
          readOnly = true,
          status = status,
          leadingContent = lambda_16_genesis_core_release,
          trailingContent = lambda_17_genesis_core_release
      )
    }
  }
}
