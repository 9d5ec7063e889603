/*
 * Holds a composable that draws the descriptive payment-card icon with a null content description
 * and no tint argument.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal val lambda_19_genesis_core_release: @Composable () -> Unit = {
  GenesisIcon(icon = GenesisTheme.icons.descriptive.paymentCard, contentDescription = null)
}
