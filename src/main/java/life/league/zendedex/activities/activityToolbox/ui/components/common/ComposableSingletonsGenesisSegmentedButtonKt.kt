/*
 * Holds one composable lambda that stacks four GenesisSegmentedButton instances in a padded,
 * top-start column, separated by vertical spacers. Each button gets a no-op selection callback, so
 * taps change no outside state.
 */
package life.league.zendedex.activities.activityToolbox.ui.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsGenesisSegmentedButtonKt {
    // Sample segmented buttons with default and preselected indices.
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // No selectedIndex is passed, so the component's own default selection applies.
            GenesisSegmentedButton(listOf("ft", "cm"), onItemSelection = {})
            OneVerticalSpacer()
            // With selectedIndex = 1, the second label, "cm", starts selected.
            GenesisSegmentedButton(listOf("ft", "cm"), selectedIndex = 1, onItemSelection = {})
            OneVerticalSpacer()
            // Three labels of unequal length.
            GenesisSegmentedButton(listOf("Apple", "Orange", "Banana"), onItemSelection = {})
            OneVerticalSpacer()
            GenesisSegmentedButton(listOf("A", "B", "C", "D"), onItemSelection = {})
        }
    }
}
