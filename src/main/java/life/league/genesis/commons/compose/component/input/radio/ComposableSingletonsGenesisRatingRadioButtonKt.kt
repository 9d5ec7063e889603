/*
 * Supplies one preview composable: four GenesisRatingRadioButton calls in a Row padded by the
 * theme's spacing.one. Every onClick is empty, so taps never change which button is selected.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsGenesisRatingRadioButtonKt {
    // A row of rating buttons 1 to 4 with only the first one selected
    internal val lambda1: @Composable () -> Unit = {
        Row(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
            GenesisRatingRadioButton(selected = true, onClick = {}, value = 1)
            // A spacer sits between each pair of buttons, giving three gaps for four buttons and
            // none at either end of the row.
            OneHorizontalSpacer()
            GenesisRatingRadioButton(selected = false, onClick = {}, value = 2)
            OneHorizontalSpacer()
            GenesisRatingRadioButton(selected = false, onClick = {}, value = 3)
            OneHorizontalSpacer()
            GenesisRatingRadioButton(selected = false, onClick = {}, value = 4)
        }
    }
}
