/*
 * Renders a spending-account widget from a masonry engine node. Render accepts only a node that
 * has custom-renderer properties, custom actions and a config key. It parses the widget attributes
 * into SpendingAccountWidgetProps and draws SpendingAccountWidget, with an optional click callback
 * built from the node's "onClick" action. A missing piece or a parse failure makes Render draw
 * nothing. The register function must be called on a renderer controller to bind this renderer to
 * the "benefits" namespace and the "spendingAccountWidget" type.
 */
package life.league.benefits.presentation.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.benefits.data.spendingaccountwidget.SpendingAccountWidgetProps
import life.league.benefits.presentation.component.spendingaccountwidget.SpendingAccountWidget
import life.league.core.util.Log
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

class SpendingAccountWidgetMasonryRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // All three checks must pass to get a non-null result. For example, a node with matching
        // properties and actions but a null configKey yields null, and the early return below
        // skips drawing.
        val info: MasonryExtractInfo<MasonryCustomRendererProperties, MasonryCustomActions>? =
            if (node.properties is MasonryCustomRendererProperties && node.actions is MasonryCustomActions && node.configKey != null) {
                MasonryExtractInfo(
                    (node.properties as MasonryCustomRendererProperties),
                    (node.actions as MasonryCustomActions),
                    node.configKey!!
                )
            } else {
                null
            }
        if (info == null) return
        val widgetData: MasonryCustomWidgetData = (info.properties as MasonryCustomRendererProperties).widgetData
        val parser: MasonryJsonParser<SpendingAccountWidgetProps> = MasonryCustomWidgetDataParser()
        // A parse exception is logged along with the raw attributes and turned into null. A
        // malformed payload therefore hides the widget rather than failing composition.
        val props: SpendingAccountWidgetProps? = try {
            parser.parse(SpendingAccountWidgetProps::class.java, widgetData.attributes)
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget ${widgetData.customWidgetType} cannot be parsed",
                null,
                true,
                mapOf("attributes" to widgetData.attributes)
            )
            null
        }
        if (props == null) return

        // If there is no "onClick" entry, the callback stays null and SpendingAccountWidget gets
        // no click handler. The remembered lambda is rebuilt only when the controller, action or
        // node changes. If createActionHandler returns null, a click does nothing.
        val widgetAction: MasonryEngineNodeAction? = (info.actions as MasonryCustomActions).actions["onClick"]
        // The handler is resolved when the widget is clicked, not when it is composed
        val allowedToAccessSpendingAccount = widgetAction?.let { action ->
            remember<() -> Unit>(controller, action, node) {
                { controller.actionController.createActionHandler(action, node)?.invoke() }
            }
        }

        SpendingAccountWidget(
            props = props,
            modifier = modifier,
            onCtaClick = allowedToAccessSpendingAccount
        )
    }

    companion object {
        /**
         * Binds a new instance of this renderer to the "benefits"/"spendingAccountWidget" node
         * type on the given controller.
         */
        fun register(controller: MasonryEngineRendererController) {
            controller.register(
                namespace = "benefits",
                type = "spendingAccountWidget",
                renderer = SpendingAccountWidgetMasonryRenderer()
            )
        }
    }
}
