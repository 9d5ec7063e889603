package life.league.genesis.core.component.tabs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.component.tabs.params.GenesisTabColors
import life.league.genesis.core.component.tabs.params.GenesisTabDefaults
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A Composable function that represents a single tab in the [GenesisTabRow].
 *
 * @param selected Whether this tab should appear as selected
 * @param modifier Modifier to be applied to the [Row] of the [GenesisTab]
 * @param label Optional label text to display in the tab
 * @param icon Optional drawable icon to display in the tab
 * @param colors Colors used for the content of the tab. See definition of [GenesisTabDefaults.colors] for default values
 * @param interactionSource The [MutableInteractionSource] representing the stream of [Interaction]s for this tab.
 * @param onClick Callback to be called when clicking on the tab
 */
@Suppress("MemberVisibilityCanBePrivate")
@Composable
fun GenesisTab(
    selected: Boolean,
    modifier: Modifier = Modifier,
    label: String? = null,
    @DrawableRes icon: Int? = null,
    colors: GenesisTabColors = GenesisTabDefaults.colors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) {
    // One interactionSource goes to both the row and the icon and label, so they all react to the
    // same press and focus events.
    GenesisTab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        source = interactionSource,
    ) {
        if (icon != null) {
            GenesisTabIcon(icon, selected, interactionSource)
            HalfHorizontalSpacer()
        }

        if (label != null) {
            GenesisTabLabel(label, selected, interactionSource)
        }
    }
}

/**
 * Slot overload for custom tab content. The selection state and border handling match the icon and
 * label overload.
 */
@Composable
fun GenesisTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: GenesisTabColors = GenesisTabDefaults.colors(),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    mainContent: @Composable RowScope.() -> Unit,
) {
    // This must be the same source passed to selectable, or the border would never see focus from
    // keyboard or D-pad navigation.
    val isFocused by source.collectIsFocusedAsState()
    val borderColor by colors.borderColor(isFocused)
    val borderWidth = GenesisTheme.border.width.outerFocus
    val shape = GenesisTheme.shapes.medium

    // Modifier order matters here. selectable comes first, so the outer quarter padding is
    // clickable, and that padding is a gap outside the focus border. The inner padding (quarter
    // horizontal, half vertical) sits inside it. indication is null, so there is no ripple and the
    // border is the only focus cue.
    Row(
        modifier = modifier.debugWithGenesisCoreInspector("GenesisTab")
            .selectable(
                selected = selected,
                interactionSource = source,
                indication = null,
                role = Role.Tab,
                onClick = onClick,
            )
            .padding(GenesisTheme.spacing.quarter)
            .border(BorderStroke(borderWidth, borderColor), shape)
            .padding(GenesisTheme.spacing.quarter, GenesisTheme.spacing.half),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = mainContent
    )
}

/**
 * A Composable function that represents a horizontal row of tabs.
 *
 * @param selectedTabIndex The index of the currently selected tab
 * @param modifier [Modifier] to be applied to the [TabRow]
 * @param distribution If you want the tabs to fill the size, use [GenesisTabDistribution.DistributeEvenly]. If you want the tabs to wrap their content, use [GenesisTabDistribution.WrapContent]
 * @param colors Colors used for the content of the tabs. See definition of [GenesisTabDefaults.colors] for default values
 * @param indicator When a tab is selected, and the indicator may be used to represent the updated position of the selection.
 * @param divider Divider that will be placed at the bottom of the TabRow
 * @param tabs The children tab Composables
 */
@Composable
fun GenesisTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    distribution: GenesisTabDistribution = GenesisTabDistribution.DistributeEvenly,
    colors: GenesisTabColors = GenesisTabDefaults.colors(),
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        TabRowDefaults.SecondaryIndicator(
            modifier = with(TabRowDefaults) {
                // selectedTabIndex must lie in 0 until the number of tabs, or this lookup throws;
                // with two tabs, an index of 2 fails when the indicator draws.
                Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex])
            }.setTestTagId("GenesisTabIndicator$selectedTabIndex"),
            height = GenesisTheme.border.width.thick,
            color = colors.contentColor
        )
    },
    divider: @Composable () -> Unit = { HorizontalDivider() },
    tabs: @Composable () -> Unit,
) {
    // The selected flag on each tab is not set from selectedTabIndex here. Callers must keep each
    // GenesisTab's selected value in step with the index.
    when (distribution) {
        GenesisTabDistribution.DistributeEvenly -> {
            TabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = modifier.setTestTagId("GenesisTabRow").debugWithGenesisCoreInspector("GenesisTabRow"),
                containerColor = colors.containerColor,
                contentColor = colors.contentColor,
                indicator = indicator,
                divider = divider,
            ) {
                tabs()
            }
        }

        // edgePadding is 0 so the first tab lines up with the row start instead of the default
        // scrollable inset.
        GenesisTabDistribution.WrapContent -> {
            ScrollableTabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = modifier.setTestTagId("GenesisTabRow")
                    .debugWithGenesisCoreInspector("GenesisTabRow", false, false, true),
                containerColor = colors.containerColor,
                contentColor = colors.contentColor,
                edgePadding = 0.dp,
                indicator = indicator,
                divider = divider,
            ) {
                tabs()
            }
        }
    }
}

/**
 * Preview only, rendered once for each theme from ThemePreviewProvider and left out of coverage
 * reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "TabRow", name = "Default")
fun PreviewGenesisTabRow(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        GenesisTabRow(
            modifier = Modifier.fillMaxWidth(),
            selectedTabIndex = 0
        ) {
            // selected = true must match selectedTabIndex = 0 above, because the row does not
            // derive it.
            GenesisTab(label = "Tab 1", selected = true, onClick = {})
            GenesisTab(label = "Tab 2", selected = false, onClick = {})
        }
    }
}
