/*
 * Draws a row of tabs from a masonry node and, under it, the single child node that matches the
 * selected tab. Render checks the node's properties, actions and config key, picks a starting tab,
 * and keeps the selected index in saveable Compose state. A tab click fires the node's click
 * action with the tab's analytics, then moves the selection. That index both highlights the tab
 * and picks which of the node's items is drawn. TabIcon and the distribution mapper turn node
 * property values into Genesis tab visuals.
 */
package life.league.home.engine.node.renderer

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.status.banner.params.GenesisLeadingIconType
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabIcon
import life.league.genesis.core.component.tabs.GenesisTabLabel
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.home.engine.node.actions.MasonryTabsActions
import life.league.home.engine.node.properties.MasonryTabLeadingIcon
import life.league.home.engine.node.properties.MasonryTabsRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.engine.ui.modifier.fillMasonryContainer
import life.league.home.extensions.createActionHandler
import life.league.home.extensions.toGenesisLeadingIconType
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * The spacing is a composable lambda so it can read theme values; it is called inside Column to
 * set the gap between the tab row and the selected item.
 */
class MasonryTabsRenderer(
    private val itemsSpacedBy: @Composable () -> Dp = { GenesisTheme.spacing.two },
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Only render when the node carries tab properties, tab actions and a config key
        val nodeProperties = node.properties as? MasonryTabsRendererProperties
        val nodeActions = node.actions as? MasonryTabsActions
        val configKey = node.configKey
        // The info object is built only when all three values are non-null; otherwise the elvis
        // makes Render return without drawing anything.
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        } ?: return
        // The config key is only needed for the check above and is dropped here.
        val (properties, actions, _) = info
        val tabs = properties.tabList
        val items = properties.items

        // An empty tab list returns before any selection state is created.
        if (tabs.isEmpty()) return

        // Uses the index of the first tab whose id equals the default id, else 0. For ids a, b, c
        // with default "b" this gives 1; with default "z", indexOfFirst gives -1, takeIf turns it
        // to null, and the result is 0.
        val defaultIndex = properties.defaultSelectedTabId.let { defaultId ->
            tabs.indexOfFirst { it.id == defaultId }.takeIf { it >= 0 } ?: 0
        }

        // defaultIndex is only read on first composition, so a later change to the default id does
        // not move a selection that was already made or restored.
        val selectedIndex = rememberSaveable { mutableIntStateOf(defaultIndex) }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(itemsSpacedBy()),
            horizontalAlignment = Alignment.Start
        ) {
            GenesisTabRow(
                selectedTabIndex = selectedIndex.intValue,
                modifier = Modifier
                    .setTestTagIdIfProvided(node.locatorId)
                    .fillMasonryContainer(),
                distribution = properties.tabDistribution.toGenesisTabDistribution(),
            ) {
                // Each tab's remembered interaction source is kept by its position in this loop
                // and shared by its icon and label.
                tabs.forEachIndexed { index, tab ->
                    val interactionSource = remember { MutableInteractionSource() }
                    val selected = selectedIndex.intValue == index

                    // The handler may be null, in which case no action runs, but the selection
                    // still moves to this tab.
                    GenesisTab(
                        selected = selected,
                        onClick = {
                            controller.actionController.createActionHandler(
                                action = actions.onClick,
                                node = node,
                                extraAnalytics = mapOf(
                                    "content" to mapOf(
                                        "name" to tab.title
                                    ),
                                    "tab_id" to tab.id
                                )
                            )?.invoke()
                            selectedIndex.intValue = index
                        },
                        source = interactionSource
                    ) {
                        // The spacer is only added when an icon is present, so label-only tabs
                        // have no leading gap.
                        tab.leadingIcon?.let { icon ->
                            TabIcon(icon, selected, interactionSource)
                            HalfHorizontalSpacer()
                        }
                        GenesisTabLabel(text = tab.title, selected = selected, interactionSource = interactionSource)
                    }
                }
            }
            // Items are matched to tabs by position. With 3 tabs and 2 items, picking index 2
            // gives null and no content is drawn below the row.
            val selectedItem = items.getOrNull(selectedIndex.intValue)
            selectedItem?.let {
                MasonryEngineNode(node = it)
            }
        }
    }

    @Composable
    private fun TabIcon(
        icon: MasonryTabLeadingIcon,
        selected: Boolean,
        interactionSource: MutableInteractionSource
    ) {
        // A type that does not map to a known value is treated as DEFAULT.
        when (icon.type.toGenesisLeadingIconType(GenesisLeadingIconType.DEFAULT)) {
            GenesisLeadingIconType.DEFAULT ->
                icon.value.toGenesisIcon()?.let {
                    GenesisTabIcon(
                        iconRes = it,
                        enabled = selected,
                        contentDescription = icon.iconContentDescription,
                        size = 24.dp,
                        interactionSource = interactionSource
                    )
                }

            // The URL image is fixed at 24 by 24 dp and does not use the selected flag or the
            // interaction source.
            GenesisLeadingIconType.URL -> {
                GenesisImage(
                    imageUrl = icon.value,
                    modifier = Modifier.setTestTagId("GenesisTabIcon"),
                    properties = GenesisImageProperties(
                        size = DpSize(24.dp, 24.dp),
                        contentDescription = icon.iconContentDescription
                    )
                )
            }

            // Emoji icons draw nothing here, though Render still adds the spacer after this call.
            GenesisLeadingIconType.EMOJI -> {}
        }
    }

    // Any string other than the two known values, such as a misspelling, falls back to
    // WrapContent.
    private fun String.toGenesisTabDistribution() = when (this) {
        "hugContents" -> GenesisTabDistribution.WrapContent
        "distributeEvenly" -> GenesisTabDistribution.DistributeEvenly
        else -> GenesisTabDistribution.WrapContent
    }
}
