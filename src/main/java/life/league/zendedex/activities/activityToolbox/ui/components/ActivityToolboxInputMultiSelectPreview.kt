/*
 * Previews the option list component in single-select mode, keeping the options in remembered
 * state so interactions in an interactive preview change what is drawn. Each answer from onVerify
 * is applied to a copy of the list, and the copy replaces the state, which recomposes the
 * component.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputMultiSelectComponent

@Preview
@Composable
private fun ActivityToolboxInputMultiSelectPreview() {
    // Starts from the shared previewOptions, and remember keeps edits across recompositions.
    val stateOptions = remember { mutableStateOf(previewOptions) }
    ActivityToolboxInputMultiSelectComponent(
        modifier = Modifier.padding(16.dp),
        options = stateOptions.value,
        onVerify = { inputAnswer ->
            // Single selection: every option is cleared before the chosen one is toggled
            val allOptions = stateOptions.value.map { it.copy(isSelected = false) }.toMutableList()
            when (inputAnswer) {
                is InputMultiSelectComponent.InputAnswer.OnFreeTextChanged ->
                    allOptions.getOrNull(inputAnswer.index)?.let {
                        // Free text is edited in the current options, so selections are kept.
                        // getOrNull skips an out-of-range index, leaving state unchanged.
                        stateOptions.value = stateOptions.value.mapIndexed { i, option ->
                            if (i == inputAnswer.index) option.copy(text = inputAnswer.text) else option
                        }
                    }

                is InputMultiSelectComponent.InputAnswer.OnOptionSelected ->
                    allOptions.getOrNull(inputAnswer.index)?.let {
                        // Every entry was cleared above, so this toggle always ends at true. For
                        // example, with A selected, tapping A clears it and then sets it again, so
                        // A stays selected and cannot be deselected this way.
                        allOptions[inputAnswer.index] = it.copy(isSelected = !it.isSelected)
                        // A new list is assigned because the state notifies readers only when its
                        // value changes.
                        stateOptions.value = allOptions
                    }
            }
        },
        isSingleSelect = true
    )
}
