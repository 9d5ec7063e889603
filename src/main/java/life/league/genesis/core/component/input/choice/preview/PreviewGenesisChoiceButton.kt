/*
 * Builds three composable lambdas that show GenesisChoiceButton in its visual states for previews.
 * Each lambda lays buttons out in a padded, start-aligned Column: one shows every input status
 * unselected and then selected, plus disabled cases; one adds hint text and lets buttons toggle
 * through local remembered state; one uses long titles that wrap. The lambdas share no state, and
 * only the remembered flags inside them change when a button is clicked.
 */
package life.league.genesis.core.component.input.choice.preview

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
import life.league.genesis.core.component.input.choice.GenesisChoiceButton
import life.league.genesis.core.component.input.params.GenesisInputStatus

/**
 * Static view: every callback is a no-op, so clicking never changes what is drawn, and
 * Arrangement.Top leaves no gap between buttons.
 */
private val choiceButtonStatesPreview = @Composable {
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Enum constants compare by ordinal, so sorted() yields declaration order; this loop draws
        // one unselected button per status.
        GenesisInputStatus.values().sorted().forEach { status ->
            GenesisChoiceButton(
                selected = false,
                title = "Choice Button",
                status = status,
                fillMaxWidth = true,
                onSelectionChanged = {}
            )
        }
        GenesisInputStatus.values().sorted().forEach { status ->
            GenesisChoiceButton(
                selected = true,
                title = "Choice Button",
                status = status,
                fillMaxWidth = true,
                onSelectionChanged = {}
            )
        }
        // The disabled buttons pass no status, so they render with GenesisChoiceButton's default
        // status, covering both the selected and unselected disabled looks.
        GenesisChoiceButton(
            selected = true,
            title = "Choice Button",
            enabled = false,
            fillMaxWidth = true,
            onSelectionChanged = {}
        )

        GenesisChoiceButton(
            selected = false,
            title = "Choice Button",
            enabled = false,
            fillMaxWidth = true,
            onSelectionChanged = {}
        )
    }
}

private val choiceButtonHintPreview = @Composable {
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisInputStatus.values().sorted().forEach { status ->
            var selected by remember { mutableStateOf(false) }
            GenesisChoiceButton(
                selected = selected,
                title = "Choice Button",
                status = status,
                hintText = "Hint Text content ",
                onSelectionChanged = { selected = it }
            )
        }
        // Same as the loop above, but each flag starts true, so these rows begin selected and can
        // be cleared by clicking.
        GenesisInputStatus.values().sorted().forEach { status ->
            var selected by remember { mutableStateOf(true) }
            GenesisChoiceButton(
                selected = selected,
                title = "Choice Button",
                status = status,
                hintText = "Hint Text content ",
                onSelectionChanged = { selected = it }
            )
        }
        // Has a no-op callback and is kept selected to show the disabled checked look.
        GenesisChoiceButton(
            selected = true,
            title = "Choice Button",
            enabled = false,
            onSelectionChanged = {}
        )
    }
}

val choiceButtonMultiLinePreview = @Composable {
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each button owns a separate flag, so toggling one leaves the others unchanged.
        var selected1 by remember { mutableStateOf(false) }
        GenesisChoiceButton(
            selected = selected1,
            title = "This is an example of how this component responds to multiple lines",
            onSelectionChanged = { selected1 = it }
        )

        var selected2 by remember { mutableStateOf(true) }

        // This title is longer than the shared text of the first and third buttons, so at the same
        // width it wraps onto more lines.
        GenesisChoiceButton(
            selected = selected2,
            title = "This is an example of how this component responds to multiple line treatment. New line will be added!",
            onSelectionChanged = { selected2 = it }
        )

        var selected3 by remember { mutableStateOf(false) }
        GenesisChoiceButton(
            selected = selected3,
            title = "This is an example of how this component responds to multiple lines",
            onSelectionChanged = { selected3 = it }
        )
    }
}
