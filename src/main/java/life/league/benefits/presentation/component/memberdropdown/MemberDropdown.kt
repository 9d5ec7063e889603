/*
 * Renders a labelled select input over a list of member options and passes each pick to the
 * caller. The starting selection is the first option whose value equals the incoming value. It is
 * held in local state so a pick shows at once. Each pick updates that state and then calls
 * onSelectAction.
 */
package life.league.benefits.presentation.component.memberdropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import life.league.benefits.data.memberdropdown.MemberDropdownOptionItemRendererProps
import life.league.core.internal.util.ImmutableList
import life.league.genesis.core.component.input.form.GenesisFormField
import life.league.genesis.core.component.input.select.GenesisSelectInput

@Composable
fun MemberDropdown(
    options: ImmutableList<MemberDropdownOptionItemRendererProps>,
    label: String,
    value: String?,
    onSelectAction: (MemberDropdownOptionItemRendererProps) -> Unit,
    modifier: Modifier = Modifier,
) {
    // If no option's value equals value, this is null and the input starts with no selection. If
    // several options share the value, the first one wins.
    val props = options.items.firstOrNull {
        it.value == value
    }

    // remember is keyed on value and options, so later changes to either reset the selection to
    // the new match.
    var selectedItem by remember(value, options) {
        mutableStateOf(props)
    }

    GenesisFormField(
        labelText = label,
        modifier = modifier,
    ) {
        GenesisSelectInput(
            value = selectedItem,
            options = options.items,
            displayText = {
                this.label
            },
            onSelect = { item ->
                selectedItem = item
                onSelectAction(item)
            },
        )
    }
}
