/*
 * Draws a segmented control in a column, with the content for the selected segment shown below it.
 * The selected index starts at the control whose id matches the default and is kept with
 * rememberSaveable. Each tap updates that index, sends the node's click action, and sends an
 * analytics event tagged with the tapped control's id. Items are matched to segments by position,
 * and the column spacing comes from the injected lambda.
 */
package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.alpha.component.segmentedcontrol.GenesisSegmentedControl
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.actions.MasonrySegmentedControlActions
import life.league.home.engine.node.properties.MasonrySegmentedControlRendererProperties
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.analytics.MasonryEngineNodeAnalyticsEvent
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * The default spacing is the theme's "two" step. Because the lambda is composable, it can read the
 * theme.
 */
class MasonrySegmentedControlRenderer(
    private val itemsSpacedBy: @Composable () -> Dp = {
        GenesisTheme.spacing.two
    },
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        val properties = node.properties as? MasonrySegmentedControlRendererProperties ?: return
        val actions = node.actions as? MasonrySegmentedControlActions ?: return
        // A node without a config key is not rendered.
        node.configKey ?: return

        // For ids [a, b, c] with default "b", this gives 1. If the default is missing,
        // indexOfFirst returns -1, which is coerced to 0.
        val selectedIndex = properties.controlList.indexOfFirst {
            it.id == properties.defaultSelectedControlId
        }.coerceAtLeast(0)
        // There are no keys, so the initial index is computed once and survives configuration
        // changes. A later change to the default id does not reset the tab.
        val (activeTab: Int, setActiveTab: (Int) -> Unit) = rememberSaveable { mutableIntStateOf(selectedIndex) }

        Column(
            verticalArrangement = Arrangement.spacedBy(itemsSpacedBy()),
            horizontalAlignment = Alignment.Start,
            modifier = modifier,
        ) {
            // Every segment sends the same click action. Only the analytics payload records which
            // control was chosen.
            GenesisSegmentedControl(
                selectedIndex = activeTab,
                segmentTitles = properties.controlList.map { it.title },
                modifier = Modifier.setTestTagIdIfProvided(node.locatorId),
                onValueChanged = { index ->
                    setActiveTab(index)
                    val controlId = properties.controlList[index].id
                    controller.actionController.invoke(
                        actions.onClick.namespace,
                        actions.onClick.type,
                        actions.onClick.payload,
                    )
                    controller.actionController.invoke(
                        namespace = "default",
                        type = "ANALYTICS",
                        payload = actions.onClick.analytics.withSegmentedControlState(controlId),
                    )
                },
            )
            // If items is shorter than controlList, that tab shows no content below the control.
            properties.items.getOrNull(activeTab)?.let { item ->
                MasonryEngineNode(item)
            }
        }
    }

    // Returns a copy of the event with a controlId entry added to its parameters.
    private fun MasonryEngineNodeAnalyticsEvent.withSegmentedControlState(controlId: String) =
        copy(parameters = parameters + ("controlId" to controlId))
}
