/*
 * Previews the option list component in multi-select mode with a fixed error message. Each
 * onVerify answer updates a copy of the option list, and the copy is written back to remembered
 * state.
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
private fun ActivityToolboxInputMultiSelectWithMessagePreview() {
    val stateOptions = remember { mutableStateOf(previewOptions) }
    ActivityToolboxInputMultiSelectComponent(
        modifier = Modifier.padding(16.dp),
        options = stateOptions.value,
        onVerify = { inputAnswer ->
            val allOptions = stateOptions.value.toMutableList()
            when (inputAnswer) {
                is InputMultiSelectComponent.InputAnswer.OnFreeTextChanged ->
                    allOptions.getOrNull(inputAnswer.index)?.let {
                        allOptions[inputAnswer.index] = it.copy(text = inputAnswer.text)
                        stateOptions.value = allOptions
                    }

                is InputMultiSelectComponent.InputAnswer.OnOptionSelected ->
                    allOptions.getOrNull(inputAnswer.index)?.let {
                        // Only the tapped option flips. With A and B selected, tapping C selects
                        // all three, and tapping A again deselects only A. The error message is
                        // passed whatever the count is.
                        allOptions[inputAnswer.index] = it.copy(isSelected = !it.isSelected)
                        stateOptions.value = allOptions
                    }
            }
        },
        isSingleSelect = false,
        errorMessage = "Select at least 2 options"
    )
}
