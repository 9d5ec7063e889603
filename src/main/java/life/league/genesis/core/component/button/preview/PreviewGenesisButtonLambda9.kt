/*
 * Renders a grid of GenesisButton with one Row per GenesisButtonStyle. Each row holds one enabled
 * button per GenesisButtonSize, followed by one disabled button per size in reverse order. A
 * single remembered loading flag feeds isLoading of every button, and each onClick flips it, so
 * one toggle changes the loading state across the whole grid.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.layout.ThemeHalfSpacingArrangement
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

@Suppress("MagicNumber")
@Composable
internal fun PreviewGenesisButtonFull() {
    // remember keeps the flag across recompositions; without it, each recomposition would reset it
    // to false.
    var loading by remember { mutableStateOf(false) }

    Column(Modifier.background(GenesisTheme.colors.dividerPassive), verticalArrangement = ThemeHalfSpacingArrangement(), horizontalAlignment = Alignment.Start) {
        // Sorting by name makes the row order alphabetical and independent of the enum's
        // declaration order.
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = ThemeHalfSpacingArrangement(), verticalAlignment = Alignment.CenterVertically) {
                // fullWidth = true is passed to every button in the row; how the row shares its
                // width among them is left to GenesisButton.
                GenesisButtonSize.values().sortedBy { it.name }.forEach { size ->
                    GenesisButton(
                        text = "Button",
                        style = style,
                        size = size,
                        leadingIcon = GenesisTheme.icons.descriptive.person,
                        isLoading = loading,
                        fullWidth = true,
                        onClick = { loading = !loading }
                    )
                }
                // Reversing the alphabetical size list makes the disabled half mirror the enabled
                // half; for example, sizes named A and B give A, B, B, A across the row.
                GenesisButtonSize.values().sortedBy { it.name }.reversed().forEach { size ->
                    GenesisButton(
                        text = "Button",
                        style = style,
                        size = size,
                        leadingIcon = GenesisTheme.icons.descriptive.person,
                        enabled = false,
                        isLoading = loading,
                        fullWidth = true,
                        onClick = { loading = !loading }
                    )
                }
            }
        }
    }
}
