/*
 * Renders a Masonry engine node as an interval switcher. The renderer turns the node's custom
 * widget attributes into IntervalSwitcherProps and passes them, with the click callbacks, to
 * IntervalSwitcherView. register puts one renderer instance on a renderer controller, so the
 * callbacks are fixed when it is registered. resolveProps returns null if the node has no custom
 * renderer properties, no config key or no widget data, or if parsing throws. In that case the
 * view draws nothing.
 */
package life.league.dashboard.masonry2.components.intervalswitcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import life.league.core.util.Log
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

internal class IntervalSwitcherRenderer(
    private val onNextClick: () -> Unit,
    private val onPreviousClick: () -> Unit,
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Keyed on node, so a different node instance rebuilds the derived state. derivedStateOf
        // recomputes only when snapshot state read inside resolveProps changes.
        val props = remember(node) {
            derivedStateOf { node.resolveProps() }
        }
        IntervalSwitcherView(
            props = props.value,
            onPreviousClick = onPreviousClick,
            onNextClick = onNextClick,
            modifier = modifier,
        )
    }

    companion object {

        fun register(
            controller: MasonryEngineRendererController,
            onNextClick: () -> Unit,
            onPreviousClick: () -> Unit,
        ) {
            // Each call builds a new renderer that holds the given callbacks and registers it
            // under these two strings.
            controller.register(
                "default",
                "infinitePagination",
                IntervalSwitcherRenderer(
                    onNextClick = onNextClick,
                    onPreviousClick = onPreviousClick,
                )
            )
        }
    }
}

// Parses the custom widget attributes of the node; returns null when the node carries none or parsing fails.
private fun MasonryEngineNode.resolveProps(): IntervalSwitcherProps? {
    val customProperties = properties as? MasonryCustomRendererProperties
    val key = configKey
    // Both the custom renderer properties and the config key are needed to build the unwrap info.
    // If either is missing, the chain below ends in null and the function returns null.
    val unwrapInfo = if (customProperties != null && key != null) {
        MasonryUnwrapInfo(customProperties, key)
    } else {
        null
    }
    val widgetData = unwrapInfo?.properties?.widgetData ?: return null
    val parser = MasonryCustomWidgetDataParser<IntervalSwitcherProps>()
    // A parse failure is logged together with the raw attributes and turned into null, so a bad
    // payload hides the switcher instead of throwing during composition.
    return try {
        parser.parse(IntervalSwitcherProps::class.java, widgetData.attributes)
    } catch (e: Exception) {
        Log.e(
            "MasonryCustomWidgetData",
            "Custom widget $widgetData cannot be parsed",
            null,
            true,
            mapOf("attributes" to widgetData.attributes),
        )
        null
    }
}
