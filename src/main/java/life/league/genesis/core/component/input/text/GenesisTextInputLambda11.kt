/*
 * Draws the payment card icon, passing null as the second argument, as trailing content for the
 * card-number sample input.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal val GenesisTextInputLambda11: @Composable () -> Unit = {
    GenesisIcon(GenesisTheme.icons.descriptive.paymentCard, null)
}
