/*
 * Renders four design-time previews of GenesisSegmentedControl, each with a different number or
 * length of segment labels. Each preview builds a list of ControlListItem values, passes only
 * their titles to the control, and keeps the selected position in a saveable Int. When a segment
 * is tapped, the control's callback writes the new index into that state. The preview then
 * recomposes and invokes the screen lambda of the item at that index below the control. The state
 * lives inside GenesisTheme, so the control and the content beneath it both read theme values such
 * as colors and spacing.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol.previews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import life.league.genesis.core.alpha.component.segmentedcontrol.GenesisSegmentedControl
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.GenesisThemeModifiers
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Baseline case with two segments, starting on index 0, the first one.
 */
@Preview(group = "SegmentedControl", name = "Normal")
@Composable
@ExcludeFromGeneratedCoverageReport
fun GenesisSegmentedControlPreview() {
    // Position in this list sets the segment order, and the index the control reports is used
    // directly to look up an item here, so each title and its screen stay paired only by position.
    val list = listOf(
        ControlListItem(
            id = "in-network",
            title = "In-Network",
            screen = { BlankScreen() }
        ),
        ControlListItem(
            id = "out-of-network",
            title = "Out-of-Network",
            screen = { BlankScreen() }
        )
    )


    GenesisTheme {
        // rememberSaveable keeps the choice across recreation, such as configuration changes, and
        // the start value must be a valid index into list, or list[selectedIndex] below throws
        // IndexOutOfBoundsException.
        var selectedIndex: Int by rememberSaveable { mutableStateOf(0) }
        Column(
            modifier =
                Modifier
                    .background(GenesisThemeModifiers.DividerColors.color(GenesisTheme))
                    .fillMaxSize()
        ) {
            // The control holds no selection of its own here: it draws selectedIndex and reports
            // taps through the callback, and the highlight only moves once that lambda writes the
            // new index back into the state.
            GenesisSegmentedControl(
                items = list.map { it.title },
                selectedIndex = selectedIndex,
                onSelectedIndexChange = { selectedIndex = it }
            )
            // Vertical padding from the theme's spacing scale separates the selected item's
            // content from the control above it.
            Column(modifier = Modifier.padding(vertical = GenesisTheme.spacing.one)) {
                list[selectedIndex].screen()
            }
        }
    }
}

@Preview(group = "SegmentedControl", name = "Three Segments")
@Composable
@ExcludeFromGeneratedCoverageReport
fun GenesisSegmentedControlThreeItemsPreview() {
    val list = listOf(
        ControlListItem(
            id = "in-network",
            title = "In-Network",
            screen = { BlankScreen() }
        ),
        ControlListItem(
            id = "out-of-network",
            title = "Out-of-Network",
            screen = { BlankScreen() }
        ),
        ControlListItem(
            id = "In-And-Out-of-network",
            title = "In-And-Out-of-network",
            screen = { BlankScreen() }
        )
    )


    GenesisTheme {
        // Starts on index 2, the last of three segments, so the end segment is shown selected.
        var selectedIndex: Int by rememberSaveable { mutableStateOf(2) }
        Column(
            modifier =
                Modifier
                    .background(GenesisThemeModifiers.DividerColors.color(GenesisTheme))
                    .fillMaxSize()
        ) {
            GenesisSegmentedControl(
                items = list.map { it.title },
                selectedIndex = selectedIndex,
                onSelectedIndexChange = { selectedIndex = it }
            )
            Column(modifier = Modifier.padding(vertical = GenesisTheme.spacing.one)) {
                list[selectedIndex].screen()
            }
        }
    }
}

/**
 * Five segments check how the control handles more labels than the other previews.
 */
@Preview(group = "SegmentedControl", name = "More Segments")
@Composable
@ExcludeFromGeneratedCoverageReport
fun GenesisSegmentedControlMultiplePreview() {
    val list = listOf(
        ControlListItem(
            id = "in-network",
            title = "In-Network",
            screen = { BlankScreen() }
        ),
        ControlListItem(
            id = "out-of-network",
            title = "Out-of-Network",
            screen = { BlankScreen() }
        ),
        ControlListItem(
            id = "In-And-Out-of-network",
            title = "In-And-Out-of-network",
            screen = { BlankScreen() }
        ),
        ControlListItem(
            id = "intermittent-network",
            title = "intermittent-network",
            screen = { BlankScreen() }
        ),
        ControlListItem(
            id = "faint-network",
            title = "faint-network",
            screen = { BlankScreen() }
        )
    )


    GenesisTheme {
        // Starts on index 1, so the second of five segments is selected.
        var selectedIndex: Int by rememberSaveable { mutableStateOf(1) }
        Column(
            modifier =
                Modifier
                    .background(GenesisThemeModifiers.DividerColors.color(GenesisTheme))
                    .fillMaxSize()
        ) {
            GenesisSegmentedControl(
                items = list.map { it.title },
                selectedIndex = selectedIndex,
                onSelectedIndexChange = { selectedIndex = it }
            )
            Column(modifier = Modifier.padding(vertical = GenesisTheme.spacing.one)) {
                list[selectedIndex].screen()
            }
        }
    }
}

/**
 * Two labels of very different length test how the control fits long text.
 */
@Preview(group = "SegmentedControl", name = "Long labels")
@Composable
@ExcludeFromGeneratedCoverageReport
fun GenesisSegmentedControlLongLabelsPreview() {
    val list = listOf(
        ControlListItem(
            id = "in-network",
            title = "A very long In-Network title",
            screen = { BlankScreen() }
        ),
        ControlListItem(
            id = "out-of-network",
            title = "A very very very very very long Out-of-Network label",
            screen = { BlankScreen() }
        )
    )


    GenesisTheme {
        // Index 1 selects the second label, the longer of the two.
        var selectedIndex: Int by rememberSaveable { mutableStateOf(1) }
        Column(
            modifier =
                Modifier
                    .background(GenesisThemeModifiers.DividerColors.color(GenesisTheme))
                    .fillMaxSize()
        ) {
            GenesisSegmentedControl(
                items = list.map { it.title },
                selectedIndex = selectedIndex,
                onSelectedIndexChange = { selectedIndex = it }
            )
            Column(modifier = Modifier.padding(vertical = GenesisTheme.spacing.one)) {
                list[selectedIndex].screen()
            }
        }
    }
}
