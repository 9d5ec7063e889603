/*
 * Draws the payment card icon, passing null as the second argument, as leading content before the
 * "$ 20" sample value.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal val GenesisTextInputLambda14: @Composable () -> Unit = {
    GenesisIcon(GenesisTheme.icons.descriptive.paymentCard, null)
}
