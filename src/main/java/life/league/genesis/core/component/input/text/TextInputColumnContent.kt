/*
 * Stacks full-width empty text inputs 10 dp apart inside 18 dp padding. The first is disabled, the
 * second is read-only, and then there is one per GenesisInputStatus entry, so each state can be
 * seen side by side.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.params.GenesisInputStatus

internal object TextInputColumnContent {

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
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
            )

            GenesisTextInput(
                value = "",
                onValueChange = ::discardText,
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
            )

            // entries follows declaration order, so adding a status adds a row here with no other
            // change; N statuses give N + 2 inputs in all.
            GenesisInputStatus.entries.forEach { genesisInputStatus ->
                GenesisTextInput(
                    value = "",
                    onValueChange = ::discardText,
                    modifier = Modifier.fillMaxWidth(),
                    status = genesisInputStatus,
                )
            }
        }
    }

    // Sample inputs ignore text changes.
    private fun discardText(text: String) {
    }
}
