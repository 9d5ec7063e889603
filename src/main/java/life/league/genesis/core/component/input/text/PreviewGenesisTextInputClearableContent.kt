/*
 * Renders a padded column of three full-width GenesisTextInput samples for previews. Each sample
 * is bound to one of the caller's MutableState<String> values, so every edit writes back into that
 * state and recomposes the field. All three pass a no-op clear callback and empty leading content.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Parameter order does not follow layout order: text2 drives the first input, text the second and
 * text3 the third.
 */
@Composable
internal fun PreviewGenesisTextInputClearableContent(
    text2: MutableState<String>,
    text: MutableState<String>,
    text3: MutableState<String>
) {
    // Inputs are stacked 10 dp apart inside 18 dp of padding and aligned to the start edge.
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // No placeholder is passed, so this sample shows whatever default placeholder
        // GenesisTextInput supplies.
        GenesisTextInput(
            value = text2.value,
            onValueChange = {
                text2.value = it
            },
            modifier = Modifier.fillMaxWidth(),
            onClearClicked = {},
            leadingContent = {}
        )

        // Same as the first sample except for the Search placeholder, which lets the empty states
        // be compared.
        GenesisTextInput(
            value = text.value,
            onValueChange = {
                text.value = it
            },
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Search",
            onClearClicked = {},
            leadingContent = {}
        )

        // Only this input sets a trailing slot beside the clear action.
        GenesisTextInput(
            value = text3.value,
            onValueChange = {
                text3.value = it
            },
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Search",
            onClearClicked = {},
            leadingContent = {},
            trailingContent = {}
        )
    }
}
