/*
 * Renders the same scrollable set of radio buttons as the inline version, but in the row layout:
 * disabled, read-only, then one for each input status. A single remembered boolean backs every
 * onClick, and only the status group binds selected to it. As a result, clicks change only the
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

/** Preview content showing radio buttons in the row layout. */
object ComposableSingletonsGenesisRadioButtonLambda2 {

  @Composable operator fun invoke() {
    // Initial value true, so the status buttons start selected; each click on any button in this
    // column inverts it.
    var radioState by remember { mutableStateOf(true) }

    // Padding follows verticalScroll, so it becomes part of the scrolling content rather than a
    // fixed frame around it.
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(8.dp),
      verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
      horizontalAlignment = Alignment.Start,
    ) {
      GenesisHeadingText(text = "Disabled", style = GenesisHeadingTextStyle.MEDIUM)
      // selected is a literal here, so even if this handler runs, the button's own appearance
      // stays fixed.
      GenesisRadioButton(
        labelText = "Utility Text Content",
        hintText = "Hint Text content",
        selected = true,
        enabled = false,
        layout = GenesisRadioButtonLayout.Row,
        onClick = { radioState = !radioState })
      GenesisRadioButton(
        labelText = "Utility Text Content",
        hintText = "Hint Text content",
        selected = false,
        enabled = false,
        layout = GenesisRadioButtonLayout.Row,
        onClick = { radioState = !radioState })
      OneVerticalSpacer()
      GenesisHeadingText(text = "Read only", style = GenesisHeadingTextStyle.MEDIUM)
      // Read-only buttons keep enabled at its default and pair a selected and an unselected case.
      GenesisRadioButton(
        labelText = "Utility Text Content",
        hintText = "Hint Text content",
        selected = true,
        readOnly = true,
        layout = GenesisRadioButtonLayout.Row,
        onClick = { radioState = !radioState })
      GenesisRadioButton(
        labelText = "Utility Text Content",
        hintText = "Hint Text content",
        selected = false,
        readOnly = true,
        layout = GenesisRadioButtonLayout.Row,
        onClick = { radioState = !radioState })

      OneVerticalSpacer()
      GenesisHeadingText(text = "Inputs", style = GenesisHeadingTextStyle.MEDIUM)
      // values() yields the statuses in declaration order, giving one row-layout button for each.
      GenesisInputStatus.values().forEach {
        // Every button here shares radioState, so they all show the same selection and toggle as
        // one.
        GenesisRadioButton(
          labelText = "Utility Text Content",
          hintText = "Hint Text content",
          selected = radioState,
          status = it,
          layout = GenesisRadioButtonLayout.Row,
          onClick = { radioState = !radioState })
      }
    }
  }
}
