/*
 * Lays out eight text inputs in one padded column to show how leading and trailing content
 * combines with different start and end paddings. Every field gets an empty value and a change
 * handler that discards its input, so each one stays empty. The first four use 30dp on both sides
 * and step through no slot, trailing only, leading only, and both. The last four drop one side to
 * 10dp and pair it with either a trailing or a leading slot.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.text.GenesisTextInput

class PreviewGenesisTextInputLambda30 {

    @Composable
    operator fun invoke() {
        // The 18dp padding keeps the fields off the column's edges. The 10dp spacing separates
        // each field from the next.
        Column(
            modifier = Modifier.padding(18.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Baseline field with no leading or trailing content, for comparison with the others.
            GenesisTextInput(
                value = "",
                onValueChange = ::ignoreText9,
                modifier = Modifier.fillMaxWidth(),
                startPadding = 30.dp,
                endPadding = 30.dp
            )
            GenesisTextInput(
                value = "",
                onValueChange = ::ignoreText7,
                modifier = Modifier.fillMaxWidth(),
                trailing = LambdaValueComposable,
                startPadding = 30.dp,
                endPadding = 30.dp
            )
            GenesisTextInput(
                value = "",
                onValueChange = ::ignoreText11,
                modifier = Modifier.fillMaxWidth(),
                leading = LambdaValueComposable2,
                startPadding = 30.dp,
                endPadding = 30.dp
            )
            GenesisTextInput(
                value = "",
                onValueChange = ::ignoreText1,
                modifier = Modifier.fillMaxWidth(),
                leading = LambdaValueComposable3,
                trailing = LambdaValueComposable4,
                startPadding = 30.dp,
                endPadding = 30.dp
            )
            // From here on, one side uses 10dp instead of 30dp. This shows the reduced padding
            // next to slot content on the same side or the opposite side.
            GenesisTextInput(
                value = "",
                onValueChange = ::ignoreText13,
                modifier = Modifier.fillMaxWidth(),
                trailing = LambdaValueComposable5,
                startPadding = 10.dp,
                endPadding = 30.dp
            )
            GenesisTextInput(
                value = "",
                onValueChange = ::ignoreText3,
                modifier = Modifier.fillMaxWidth(),
                leading = LambdaValueComposable6,
                startPadding = 10.dp,
                endPadding = 30.dp
            )
            GenesisTextInput(
                value = "",
                onValueChange = ::ignoreText5,
                modifier = Modifier.fillMaxWidth(),
                trailing = LambdaValueComposable7,
                startPadding = 30.dp,
                endPadding = 10.dp
            )
            GenesisTextInput(
                value = "",
                onValueChange = ::ignoreText15,
                modifier = Modifier.fillMaxWidth(),
                leading = LambdaValueComposable8,
                startPadding = 30.dp,
                endPadding = 10.dp
            )
        }
    }

    /**
     * Each handler ignores the new text. Because value is fixed at an empty string, typing never
     * changes what the field shows.
     */
    private fun ignoreText9(it: String) {}

    private fun ignoreText7(it: String) {}

    private fun ignoreText11(it: String) {}

    private fun ignoreText1(it: String) {}

    private fun ignoreText13(it: String) {}

    private fun ignoreText3(it: String) {}

    private fun ignoreText5(it: String) {}

    private fun ignoreText15(it: String) {}
}
