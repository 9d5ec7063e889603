/*
 * Stacks three GenesisCheckbox calls in an 8dp-padded, top-start column: one with checked fixed at
 * true, one with state fixed at indeterminate, and one bound to local state. Only the third has a
 * handler that changes anything; the other two pass empty lambdas, so the values they supply never
 * change.
 */
package life.league.genesis.core.component.input.checkbox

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
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

@Composable
internal fun GenesisCheckboxColumnContent() {
    // Remembered so the value survives recomposition; it starts false, so the third checkbox is
    // first given unchecked.
    var checked by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisCheckbox(
            checked = true,
            leadingContent = { CheckedCheckboxHint() },
            label = "Utility Text content",
            onCheckedChange = { }
        )

        // Passes a ToggleableState with onClick rather than a Boolean with onCheckedChange,
        // because indeterminate has no Boolean form.
        GenesisCheckbox(
            state = ToggleableState.Indeterminate,
            leadingContent = { IndeterminateCheckboxHint() },
            label = "Utility Text content",
            onClick = { }
        )

        // The callback value is written back into checked, which recomposes this call with it;
        // without that write it would stay false.
        GenesisCheckbox(
            checked = checked,
            leadingContent = { ToggleCheckboxHint() },
            label = "Utility Text content",
            onCheckedChange = { checked = it }
        )
    }
}
