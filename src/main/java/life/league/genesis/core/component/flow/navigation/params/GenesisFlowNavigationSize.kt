/*
 * Maps each flow navigation size to the theme spacing used around the navigation bar.
 */
package life.league.genesis.core.component.flow.navigation.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun GenesisFlowNavigationSize.toNavigationBarSpacing(): Dp {
    // This when has no else branch, so any new size value needs its own branch here.
    return when (this) {
        GenesisFlowNavigationSize.Compact -> GenesisTheme.spacing.half
        GenesisFlowNavigationSize.Standard -> GenesisTheme.spacing.one
    }
}
