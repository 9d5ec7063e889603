/*
 * Shows the "CAD" currency label in the bodyTwo style as trailing content after the "$ 20" sample
 * value.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

internal val GenesisTextInputLambda15: @Composable () -> Unit = {
    Text("CAD", style = GenesisTheme.typography.bodyTwo)
}
