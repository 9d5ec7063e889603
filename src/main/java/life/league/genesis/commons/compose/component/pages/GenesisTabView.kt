/*
 * Draws a tab row above the content for one selected index. The StateFlow overload collects the
 * flow into Compose state and forwards everything to the Int overload. The Int overload lays out
 * the row and the content in a column. The tab highlight and the content both read the same index,
 * so they always agree. Titles and test tags are matched by position.
 */
package life.league.genesis.commons.compose.component.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.StateFlow
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.component.tabs.params.GenesisTabDefaults
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * Tab row over the content of the selected tab. The selection follows [selectedTabIndex]; a tap on
 * a tab only reports its index through [onTabSelected], so the caller moves the selection.
 */
@Composable
fun GenesisTabView(
    selectedTabIndex: StateFlow<Int>,
    tabs: List<String>,
    content: @Composable (Int) -> Unit,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    tabTestTags: List<String> = listOf(),
    containerColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    contentColor: Color = GenesisTheme.colors.interactive.actionPrimary,
) {
    // Starts from the flow's current value and recomposes on each new emission.
    val selected by selectedTabIndex.collectAsState()
    // Forwards every argument unchanged. Only the index changes form, from a flow to a plain
    // value.
    GenesisTabView(
        selectedTabIndex = selected,
        tabs = tabs,
        content = content,
        onTabSelected = onTabSelected,
        modifier = modifier,
        tabTestTags = tabTestTags,
        containerColor = containerColor,
        contentColor = contentColor,
    )
}

/**
 * Stateless form: the caller holds the index and must change it from onTabSelected.
 */
@Composable
fun GenesisTabView(
    selectedTabIndex: Int,
    tabs: List<String>,
    content: @Composable (Int) -> Unit,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    tabTestTags: List<String> = listOf(),
    containerColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    contentColor: Color = GenesisTheme.colors.interactive.actionPrimary,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passing contentColor as selectedColor gives the selected tab the same colour as the rest
        // of the row's content.
        GenesisTabRow(
            selectedTabIndex = selectedTabIndex,
            colors = GenesisTabDefaults.colors(
                containerColor = containerColor,
                contentColor = contentColor,
                selectedColor = contentColor,
            ),
        ) {
            // The index is the position in tabs, so the index reported on click and the test tag
            // share it. With tabs ["A", "B"] and tags ["a"], tab B gets an empty tag.
            tabs.forEachIndexed { index, title ->
                GenesisTab(
                    selected = index == selectedTabIndex,
                    modifier = Modifier.setTestTagId(tabTestTags.getOrNull(index) ?: ""),
                    label = title,
                    onClick = { onTabSelected(index) },
                )
            }
        }
        // Content receives the same index that the row highlights.
        content(selectedTabIndex)
    }
}
