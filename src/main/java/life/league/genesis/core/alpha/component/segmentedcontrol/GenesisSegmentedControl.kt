/*
 * Draws a pill-shaped segmented control on a Material 3 TabRow, with one item per title up to
 * four. The selected index lives in local state that starts from selectedIndex. A tap updates that
 * state, which moves both the highlighted item and the indicator, and then reports the index
 * through onValueChanged.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol

import android.util.Log
import androidx.compose.foundation.border
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import life.league.genesis.core.alpha.component.segmentedcontrol.params.GenesisSegmentedControlItemColors
import life.league.genesis.core.alpha.component.segmentedcontrol.params.GenesisSegmentedControlItemDefaults
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

private const val LIMIT_OF_SEGMENTED_ITEMS = 4

@Composable
public fun GenesisSegmentedControl(
    selectedIndex: Int,
    segmentTitles: List<String>,
    modifier: Modifier = Modifier,
    onValueChanged: ((Int) -> Unit)? = null,
    colors: GenesisSegmentedControlItemColors = GenesisSegmentedControlItemDefaults.colors(),
) {
    // Remembered without keys, so selectedIndex is read only on first composition, and later
    // changes to that argument do not move the selection.
    var selectedItemIndex by remember {
        mutableIntStateOf(selectedIndex)
    }
    // Going over the limit only logs, and the extra titles are dropped when the items are built.
    if (segmentTitles.size > LIMIT_OF_SEGMENTED_ITEMS) {
        Log.e("GenesisSegmentedControl", "Segmented control should have $LIMIT_OF_SEGMENTED_ITEMS items at most.")
    }
    val modifier = modifier
        .setTestTagId("GenesisSegmentedControl")
        .border(
            GenesisTheme.border.width.thin,
            GenesisTheme.colors.interactive.borderDefault,
            GenesisTheme.shapes.pill,
        )
        .clip(GenesisTheme.shapes.pill)

    return TabRow(
        selectedTabIndex = selectedItemIndex,
        modifier = modifier,
        containerColor = colors.containerColor,
        indicator = { tabPositions ->
            with(TabRowDefaults) {
                // The indicator is placed at the selected tab's position and tagged with its
                // index, with a height from the theme's none spacing.
                SecondaryIndicator(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[selectedItemIndex])
                        .setTestTagId("GenesisSegmentedControlIndicator$selectedItemIndex"),
                    height = GenesisTheme.spacing.none,
                )
            }
        },
    ) {
        // With six titles, only indices 0 to 3 become items.
        segmentTitles.take(LIMIT_OF_SEGMENTED_ITEMS).mapIndexed { index, title ->
            val itemModifier = Modifier.setTestTagId("GenesisSegmentedControlItem$index")
            // The click sets local state before the optional callback, so the selection changes
            // even when no callback is given.
            GenesisSegmentedControlItem(
                label = title,
                selected = selectedItemIndex == index,
                onClick = {
                    selectedItemIndex = index
                    onValueChanged?.invoke(index)
                },
                modifier = itemModifier,
                colors = colors,
            )
        }
    }
}
