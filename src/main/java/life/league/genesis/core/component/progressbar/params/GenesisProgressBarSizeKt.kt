/*
 * Converts a GenesisProgressBarSize into a Dp value from the theme spacing scale, so Large uses
 * threeQuarters, Medium uses half and Small uses quarter.
 */
package life.league.genesis.core.component.progressbar.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisProgressBarSize.toProgressBarSize(): Dp {
    return when (this) {
        GenesisProgressBarSize.Large -> GenesisTheme.spacing.threeQuarters
        GenesisProgressBarSize.Medium -> GenesisTheme.spacing.half
        GenesisProgressBarSize.Small -> GenesisTheme.spacing.quarter
    }
}
