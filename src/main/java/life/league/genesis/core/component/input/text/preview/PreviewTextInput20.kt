/*
 * Previews GenesisTextInput in every combination of enabled, read-only and input status, stacked
 * in one padded column. Four loops each walk all GenesisInputStatus values, so the column holds
 * four inputs per enum entry. Every input shares the empty text, payment card left icon, CAD right
 * text and full width, so only the label, enabled, readOnly and inputStatus differ. The text is
 * the constant empty string and onTextChanged ignores its argument, so no input state is kept.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.theme.GenesisTheme

@Composable
private fun PreviewTextInput20() {
  // The column gets 18 dp of outer padding, and spacedBy(10.dp) adds 10 dp only between
  // neighbouring inputs. Alignment.Start has little effect because each input fills the width.
  Column(
    modifier = Modifier.padding(18.dp),
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalAlignment = Alignment.Start
  ) {
    // Enabled and editable. A status whose prettyName is X gets the label "Enabled X". readOnly is
    // left at its default.
    GenesisInputStatus.values().forEach { enabledState ->
      GenesisTextInput(
        text = "",
        label = "Enabled ${enabledState.prettyName()}",
        enabled = true,
        leftIcon = {
          GenesisIcon(
            icon = GenesisTheme.icons.descriptive.paymentCard,
            contentDescription = null
          )
        },
        rightIcon = {
          Text(
            text = "CAD",
            style = GenesisTheme.typography.bodyTwo,
          )
        },
        modifier = Modifier.fillMaxWidth(),
        inputStatus = enabledState,
        onTextChanged = {},
      )
    }
    // Same as the first loop but with readOnly = true.
    GenesisInputStatus.values().forEach { enabledState ->
      GenesisTextInput(
        text = "",
        label = "Enabled ReadOnly ${enabledState.prettyName()}",
        enabled = true,
        readOnly = true,
        leftIcon = {
          GenesisIcon(
            icon = GenesisTheme.icons.descriptive.paymentCard,
            contentDescription = null
          )
        },
        rightIcon = {
          Text(
            text = "CAD",
            style = GenesisTheme.typography.bodyTwo,
          )
        },
        modifier = Modifier.fillMaxWidth(),
        inputStatus = enabledState,
        onTextChanged = {},
      )
    }
    // Disabled with readOnly left at its default. It iterates the same status values as the loops
    // above.
    GenesisInputStatus.values().forEach { disabledState ->
      GenesisTextInput(
        text = "",
        label = "Disabled ${disabledState.prettyName()}",
        enabled = false,
        leftIcon = {
          GenesisIcon(
            icon = GenesisTheme.icons.descriptive.paymentCard,
            contentDescription = null
          )
        },
        rightIcon = {
          Text(
            text = "CAD",
            style = GenesisTheme.typography.bodyTwo,
          )
        },
        modifier = Modifier.fillMaxWidth(),
        inputStatus = disabledState,
        onTextChanged = {},
      )
    }
    // Disabled and read-only together, completing the four combinations.
    GenesisInputStatus.values().forEach { disabledState ->
      GenesisTextInput(
        text = "",
        label = "Disabled ReadOnly ${disabledState.prettyName()}",
        enabled = false,
        readOnly = true,
        leftIcon = {
          GenesisIcon(
            icon = GenesisTheme.icons.descriptive.paymentCard,
            contentDescription = null
          )
        },
        rightIcon = {
          Text(
            text = "CAD",
            style = GenesisTheme.typography.bodyTwo,
          )
        },
        modifier = Modifier.fillMaxWidth(),
        inputStatus = disabledState,
        onTextChanged = {},
      )
    }
  }
}
