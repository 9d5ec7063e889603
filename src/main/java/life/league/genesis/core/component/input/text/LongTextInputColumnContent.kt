/*
 * Shows two empty text inputs with the same long placeholder, stacked 10 dp apart inside 18 dp
 * padding. One is single-line and one is multi-line, so placeholder overflow can be compared.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LongTextInputColumnContent {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisTextInput(
                value = "",
                onValueChange = ::discardText,
                placeholder = "Very long line placeholder text and further" +
                    "and further and further and further.",
                singleLine = true,
            )

            GenesisTextInput(
                value = "",
                onValueChange = ::discardText,
                placeholder = "Very long line placeholder text and further" +
                    "and further and further and further.",
                singleLine = false,
            )
        }
    }

    // Sample inputs ignore text changes.
    private fun discardText(text: String) {
    }
}
