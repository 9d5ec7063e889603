/*
 * Lays out seven GenesisTextInput samples in a padded column to show the leading and trailing
 * slots, the error state, a placeholder and colored trailing backgrounds. Each sample passes a
 * literal value and an empty lambda, so any change the input reports is dropped and the shown text
 * stays fixed.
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
import life.league.genesis.core.theme.GenesisTheme

// Column of sample text inputs with different leading and trailing content.
internal val GenesisTextInputLambda16: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Fills both the leading and the trailing slot.
        GenesisTextInput(
            "20",
            {},
            Modifier.fillMaxWidth(),
            leadingContent = GenesisTextInputLambda7,
            trailingContent = GenesisTextInputLambda8,
        )
        // Gives only the leading slot.
        GenesisTextInput(
            "www.google.com",
            {},
            Modifier.fillMaxWidth(),
            leadingContent = GenesisTextInputLambda9,
        )
        // Gives only the trailing slot.
        GenesisTextInput(
            "100",
            {},
            Modifier.fillMaxWidth(),
            trailingContent = GenesisTextInputLambda10,
        )
        // Pairs the error state with the payment card icon from GenesisTextInputLambda11 in the
        // trailing slot.
        GenesisTextInput(
            "9999 9999 9999 9999",
            {},
            Modifier.fillMaxWidth(),
            isError = true,
            trailingContent = GenesisTextInputLambda11,
        )
        // Shows an empty value with a placeholder string, and the white search icon sits on an
        // actionPrimary trailing background while the field uses backgroundDefault.
        GenesisTextInput(
            "",
            {},
            Modifier.fillMaxWidth(),
            placeholder = "Placeholder",
            trailingContent = GenesisTextInputLambda12,
            trailingBackgroundColor = GenesisTheme.colors.interactive.actionPrimary,
            backgroundColor = GenesisTheme.colors.primary.backgroundDefault,
        )
        // Uses the same colors as the placeholder sample, but the trailing slot holds the padded
        // white Submit label instead of an icon.
        GenesisTextInput(
            "Field Value",
            {},
            Modifier.fillMaxWidth(),
            trailingContent = GenesisTextInputLambda13,
            trailingBackgroundColor = GenesisTheme.colors.interactive.actionPrimary,
            backgroundColor = GenesisTheme.colors.primary.backgroundDefault,
        )
        // Frames an amount value with the card icon in the leading slot and the CAD label in the
        // trailing slot.
        GenesisTextInput(
            "$ 20",
            {},
            Modifier.fillMaxWidth(),
            leadingContent = GenesisTextInputLambda14,
            trailingContent = GenesisTextInputLambda15,
        )
    }
}
