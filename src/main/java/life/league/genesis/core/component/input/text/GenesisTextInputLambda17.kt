/*
 * Draws the search icon with 8dp padding and no explicit tint, passing null as the second
 * argument. GenesisTextInputLambda16 does not reference it.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal val GenesisTextInputLambda17: @Composable () -> Unit = {
    GenesisIcon(GenesisTheme.icons.`interface`.search, null, Modifier.padding(8.dp))
}
