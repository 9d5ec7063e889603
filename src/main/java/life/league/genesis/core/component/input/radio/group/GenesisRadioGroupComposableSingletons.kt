/*
 * Defines two composable lambdas that render GenesisRadioGroup with the same fixed list of three
 * options. The first passes no selected option and only reports each change with toasts. The
 * second keeps the selection in saveable state and feeds it back into the group, and a button
 * reads that state when clicked.
 */
package life.league.genesis.core.component.input.radio.group

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption

/**
 * Holding the lambdas as fields of an object means each is created once, when the object is first
 * used, and then reused across recompositions.
 */
@Suppress("ClassName")
internal object GenesisRadioGroupComposableSingletons {
    //region -> ComposableLambdas
    @Suppress("ObjectLiteralToLambda")
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        // The context is read here in composable scope because the toast callbacks run outside
        // composition, where LocalContext cannot be read.
        val context = LocalContext.current
        val options = listOf(
            GenesisRadioOption(
                labelText = "label 1",
                hintText = "Hint 1"
            ),
            GenesisRadioOption(
                labelText = "label 2",
                hintText = "Hint 2"
            ),
            GenesisRadioOption(
                labelText = "label 3",
                hintText = "Hint 3"
            )
        )
        // With option set to null, the group is given no selection. Each change shows two toasts:
        // one with the label of the option passed to the callback and one with the label found by
        // indexing options with i.
        GenesisRadioGroup(
            options = options,
            option = null,
            onSelectionChanged = { i, selectedOption ->
                Toast.makeText(
                    context,
                    "selected option " + selectedOption.labelText,
                    Toast.LENGTH_SHORT
                ).show()
                Toast.makeText(
                    context,
                    "selected option " + options[i].labelText,
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }

    @Suppress("ObjectLiteralToLambda")
    internal val `lambda-2`: @Composable () -> Unit = @Composable {
        val context = LocalContext.current
        val options = listOf(
            GenesisRadioOption(
                labelText = "label 1",
                hintText = "Hint 1"
            ),
            GenesisRadioOption(
                labelText = "label 2",
                hintText = "Hint 2"
            ),
            GenesisRadioOption(
                labelText = "label 3",
                hintText = "Hint 3"
            )
        )
        // The selection starts on the first option, or null if the list is empty. rememberSaveable
        // keeps this value across recompositions.
        var selectedOption by rememberSaveable { mutableStateOf(options.firstOrNull()) }
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The group displays selectedOption. In the callback, the second assignment overwrites
            // the first, so the stored value is the option object the group passes in. Writing the
            // state recomposes the group with the new selection.
            GenesisRadioGroup(
                options = options,
                option = selectedOption,
                onSelectionChanged = { i, option ->
                    selectedOption = options[i]
                    selectedOption = option
                }
            )
            // The click handler reads selectedOption at click time, so the toast shows the latest
            // choice. It prints "selected null" when no option is selected.
            GenesisButton(
                text = "Do something with selected option",
                style = GenesisButtonStyle.PRIMARY,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                onClick = {
                    Toast.makeText(
                        context,
                        "selected ${selectedOption?.labelText}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            )
        }
    }
    //endregion
}
