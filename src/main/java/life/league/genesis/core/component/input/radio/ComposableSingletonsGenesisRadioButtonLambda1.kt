/*
 * Renders a scrollable column of labelled radio buttons in the inline layout: two disabled, two
 * read-only, then one button for each input status. One remembered boolean is shared by every
 * button's click handler. Only the status buttons read it, so a click visibly toggles only that
 * last group.
 */
package life.league.genesis.core.component.input.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

/** Preview content showing radio buttons in the inline layout. */
object ComposableSingletonsGenesisRadioButtonLambda1 {

  @Composable operator fun invoke() {
    // Starts true and survives recomposition. Every onClick flips it, but the first four buttons
    // pass literal selected values, so they never reflect the change.
    var radioState by remember { mutableStateOf(true) }

    // verticalScroll comes before padding, so the 8dp padding sits inside the scrolled content and
    // moves with it.
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(8.dp),
      verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
      horizontalAlignment = Alignment.Start,
    ) {
      GenesisHeadingText(text = "Disabled", style = GenesisHeadingTextStyle.MEDIUM)
      // Each state group shows one selected and one unselected button, so both looks of the
      // disabled style appear side by side.
      GenesisRadioButton(
        labelText = "Utility Text Content",
        hintText = "Hint Text content",
        selected = true,
        enabled = false,
        layout = GenesisRadioButtonLayout.Inline,
        onClick = { radioState = !radioState })
      GenesisRadioButton(
        labelText = "Utility Text Content",
        hintText = "Hint Text content",
        selected = false,
        enabled = false,
        layout = GenesisRadioButtonLayout.Inline,
        onClick = { radioState = !radioState })
      OneVerticalSpacer()
      GenesisHeadingText(text = "Read only", style = GenesisHeadingTextStyle.MEDIUM)
      // This group sets readOnly and leaves enabled at its default.
      GenesisRadioButton(
        labelText = "Utility Text Content",
        hintText = "Hint Text content",
        selected = true,
        readOnly = true,
        layout = GenesisRadioButtonLayout.Inline,
        onClick = { radioState = !radioState })
      GenesisRadioButton(
        labelText = "Utility Text Content",
        hintText = "Hint Text content",
        selected = false,
        readOnly = true,
        layout = GenesisRadioButtonLayout.Inline,
        onClick = { radioState = !radioState })

      OneVerticalSpacer()
      GenesisHeadingText(text = "Inputs", style = GenesisHeadingTextStyle.MEDIUM)
      // Adds one button for each GenesisInputStatus constant, in declaration order, so a new
      // status shows up here with no other change.
      GenesisInputStatus.values().forEach {
        // All of these buttons read the same radioState, so clicking any one of them flips every
        // button in the group together.
        GenesisRadioButton(
          labelText = "Utility Text Content",
          hintText = "Hint Text content",
          selected = radioState,
          status = it,
          layout = GenesisRadioButtonLayout.Inline,
          onClick = { radioState = !radioState })
      }
    }
  }
}
