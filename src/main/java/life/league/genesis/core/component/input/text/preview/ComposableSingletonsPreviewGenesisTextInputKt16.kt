/*
 * Holds a third composable with the same body as lambda_19 and lambda_21: the payment-card icon,
 * with no tint argument.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal val lambda_23_genesis_core_release: @Composable () -> Unit = {
  GenesisIcon(icon = GenesisTheme.icons.descriptive.paymentCard, contentDescription = null)
}
