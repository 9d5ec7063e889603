/*
 * Renders a configurable button from a Masonry node's custom widget data. The node's properties
 * and config key are unwrapped, and the attributes are parsed into
 * MasonryButtonRendererProperties. The parsed properties seed the state controller under the node
 * id, and the stored state value is what gets drawn. The loading flag comes from MasonryLoading
 * for the same node id. A tap runs the node's "onClick" action, if it has one. The private
 * GenesisButton then picks either a toolbar button or a sized button from the properties' size
 * string.
 */
package life.league.sharedcommon.masonry.home.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.button.MasonryButtonRendererProperties
import life.league.home.engine.node.button.toGenesisButtonIndicator
import life.league.home.engine.node.button.toGenesisButtonSize
import life.league.home.engine.node.button.toGenesisButtonStyle
import life.league.home.engine.node.button.toTextAlign
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.extensions.createActionHandler
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.state.primitives.MasonryLoading

class SidebarButtonRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        // Rendering stops early unless the properties are MasonryCustomRendererProperties and the
        // node has a configKey.
        val unwrapInfo = run {
            val props = node.properties as? MasonryCustomRendererProperties
            val key = node.configKey
            if (props != null && key != null) {
                MasonryUnwrapInfo(props, key)
            } else null
        } ?: return

        val properties = unwrapInfo.properties
        val data = properties.widgetData
        val parser: MasonryJsonParser<MasonryButtonRendererProperties> = MasonryCustomWidgetDataParser()
        // A parse exception is logged with the raw attributes and yields null, and null data draws
        // nothing.
        val widgetData = try {
            parser.parse(MasonryButtonRendererProperties::class.java, data.attributes) as MasonryButtonRendererProperties?
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $data cannot be parsed",
                null,
                true,
                mapOf("attributes" to data.attributes)
            )
            null
        }

        if (widgetData == null) return

        // The tap action is looked up under the "onClick" key; if the actions aren't
        // MasonryCustomActions or that key is absent, the button still renders but tapping it does
        // nothing.
        val actions = node.actions as? MasonryCustomActions
        val onTap = actions?.actions?.get("onClick")

        // State is keyed by node.id and seeded with the parsed properties, so the stored state
        // value drives the button rather than the freshly parsed data.
        var stateWrapper = controller.stateController.getStateOrInitialize<MasonryButtonRendererProperties>(
            node.id,
            widgetData
        ) ?: return
        // A null state value ends rendering without drawing a button.
        val stateProperties = stateWrapper.value as MasonryButtonRendererProperties? ?: return

        GenesisButton(
            properties = stateProperties,
            modifier = modifier,
            isLoading = MasonryLoading.collectState(controller, node.id).value.isLoading,
            onClick = {
                onTap?.let { action ->
                    controller.actionController.createActionHandler(
                        action,
                        node,
                        mapOf(
                            "nodeId" to node.id
                        )
                    )?.invoke()
                }
            }
        )
    }

}

/**
 * Maps button properties onto the Genesis design-system components, choosing the component by the
 * size string.
 */
@Composable
private fun GenesisButton(
    properties: MasonryButtonRendererProperties,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    // Only the exact size "toolbar" selects GenesisToolbarButton, which takes no size or
    // textAlign; every other value, including unknown ones, is converted by toGenesisButtonSize.
    if (properties.size == "toolbar") {
        // When fillWidth is true, the modifier is a fresh fillMaxWidth modifier rather than the
        // caller's modifier.
        val newModifier = if (properties.fillWidth) Modifier.fillMaxWidth() else modifier
        val genesisButtonStyle = properties.toGenesisButtonStyle()
        // The properties store a disabled flag, and the Genesis components take its inverse.
        val isEnabled = properties.disabled.not()
        val genesisIcon = properties.icon.toGenesisIcon()
        val genesisIndicator = properties.indicator.toGenesisButtonIndicator()
        GenesisToolbarButton(
            text = properties.label,
            style = genesisButtonStyle,
            modifier = newModifier,
            leadingIcon = genesisIcon,
            enabled = isEnabled,
            isLoading = isLoading,
            indicator = genesisIndicator,
            iconOnly = properties.hideLabel,
            onClick = { onClick() }
        )
    } else {
        val newModifier = if (properties.fillWidth) Modifier.fillMaxWidth() else modifier
        val genesisButtonStyle = properties.toGenesisButtonStyle()
        val isEnabled = properties.disabled.not()
        val genesisIcon = properties.icon.toGenesisIcon()
        val genesisIndicator = properties.indicator.toGenesisButtonIndicator()
        val genesisButtonSize = properties.size.toGenesisButtonSize()
        // Its named arguments such as text and style resolve this call to the imported
        // GenesisButton rather than to this private function.
        GenesisButton(
            text = properties.label,
            style = genesisButtonStyle,
            modifier = newModifier,
            size = genesisButtonSize,
            leadingIcon = genesisIcon,
            enabled = isEnabled,
            textAlign = properties.textAlign.toTextAlign(),
            iconOnly = properties.hideLabel,
            indicator = genesisIndicator,
            isLoading = isLoading,
            onClick = { onClick() }
        )
    }
}
