/*
 * Draws the plan usage widget for a Masonry node and turns its taps into node actions. Render
 * casts the node's properties and actions to the custom types, parses the widget data attributes
 * into PlanUsageWidgetProps, and returns without drawing anything if any piece is missing or
 * parsing fails. Each of the three named actions becomes a callback only when the node defines it,
 * and each callback goes to a private handler. Each handler builds an extra analytics map and
 * invokes the handler that the controller's action controller creates for the action. The tooltip
 * handler also opens a bottom sheet with the tooltip text first.
 */
package life.league.benefits.presentation.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.benefits.data.planusagewidget.PlanUsageWidgetProps
import life.league.benefits.presentation.component.planusagewidget.PlanUsageWidget
import life.league.core.util.Log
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
import life.league.masonry.ux.engine.state.MasonryModalContent
import life.league.masonry.ux.engine.state.MasonryModalContentAlignment

/**
 * Masonry renderer for the PlanUsageWidget custom widget.
 *
 * Supports three input actions:
 *  - onNetworkClicked: fires when a user taps a network type
 *  - onAccordionClicked: fires when a user expands/collapses the accordion
 *  - onTooltipClicked: fires when a user opens a tooltip
 *
 * Parses [PlanUsageWidgetProps] from the node's widget data attributes.
 */
class PlanUsageWidgetMasonryRenderer : MasonryEngineRenderer {
    companion object {
        /**
         * Adds a new renderer instance under the "benefits" namespace and the "planUsageWidget"
         * type key.
         */
        internal fun register(controller: MasonryEngineRendererController) {
            controller.register("benefits", "planUsageWidget", PlanUsageWidgetMasonryRenderer())
        }
    }

    /**
     * Bundles the four tooltip callback arguments so handleTooltipClick takes one value; only id
     * is non-null, while title, description and ctaLabel may be null and pass unchanged into the
     * bottom sheet.
     */
    data class TooltipInfo(
        val id: String,
        val title: String?,
        val description: String?,
        val ctaLabel: String?,
    )

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        val properties = node.properties as? MasonryCustomRendererProperties
        val actions = node.actions as? MasonryCustomActions
        val configKey = node.configKey
        /**
         * Properties, actions and configKey must all be present; if a cast fails or configKey is
         * null, the if yields null and the elvis returns, so the node renders nothing.
         */
        val info = if (properties != null && actions != null && configKey != null) {
            MasonryExtractInfo(properties, actions, configKey)
        } else {
            null
        } ?: return

        val widgetData = info.properties.widgetData
        val parser: MasonryJsonParser<PlanUsageWidgetProps> = MasonryCustomWidgetDataParser()
        /**
         * Any exception from parsing is caught, logged with the raw attributes, and mapped to
         * null; a null result ends rendering early, the same as a parse that returns null itself.
         */
        val props = try {
            parser.parse(PlanUsageWidgetProps::class.java, widgetData.attributes)
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $widgetData cannot be parsed",
                null,
                true,
                mapOf("attributes" to widgetData.attributes),
            )
            null
        } ?: return

        /**
         * Actions are looked up by name, and an absent key yields null.
         */
        val onNetworkClickedAction = info.actions.actions["onNetworkClicked"]
        val onAccordionClickedAction = info.actions.actions["onAccordionClicked"]
        val onTooltipClickedAction = info.actions.actions["onTooltipClicked"]

        /**
         * When the action is absent the callback itself is null, so PlanUsageWidget receives null
         * rather than a handler that does nothing.
         */
        val onNetworkClicked: ((String) -> Unit)? = onNetworkClickedAction?.let { action ->
            { networkType ->
                handleNetworkClick(controller, action, node, networkType)
            }
        }

        val onAccordionClicked: ((String, Boolean) -> Unit)? = onAccordionClickedAction?.let { action ->
            { cardId, isExpanded ->
                handleAccordionClick(controller, action, node, cardId, isExpanded)
            }
        }

        /**
         * The lambda's arguments come in the order id, title, description, ctaLabel and are packed
         * into TooltipInfo in that same order.
         */
        val onTooltipClicked: ((String, String?, String?, String?) -> Unit)? =
            onTooltipClickedAction?.let { action ->
                { id, title, description, ctaLabel ->
                    handleTooltipClick(controller, action, node, TooltipInfo(id, title, description, ctaLabel))
                }
            }

        PlanUsageWidget(
            props = props,
            modifier = modifier,
            onNetworkSelected = onNetworkClicked,
            onAccordionExpanded = onAccordionClicked,
            onTooltipClicked = onTooltipClicked,
        )
    }

    private fun handleNetworkClick(
        controller: MasonryEngineController,
        action: MasonryEngineNodeAction,
        node: MasonryEngineNode,
        networkType: String,
    ) {
        // The tapped network type becomes the analytics "detail"; for example, networkType "X"
        // gives mapOf("detail" to "X").
        val badge: Map<String, Any> = mapOf("detail" to networkType)
        controller.actionController
            .createActionHandler(action, node, extraAnalytics = badge)
            ?.invoke()
    }

    private fun handleAccordionClick(
        controller: MasonryEngineController,
        action: MasonryEngineNodeAction,
        node: MasonryEngineNode,
        cardId: String,
        isExpanded: Boolean,
    ) {
        // Example: isExpanded true gives detail "accordion expanded", and false gives "accordion
        // collapsed".
        val state = when (isExpanded) {
            true -> "expanded"
            false -> "collapsed"
        }
        val detail = "accordion $state"
        // cardId serves as both id and name for the content and the resource entries, and the
        // resource is typed "accordion".
        val badge: Map<String, Any> = mapOf(
            "content" to mapOf("id" to cardId, "name" to cardId),
            "resource" to mapOf("id" to cardId, "name" to cardId, "type" to "accordion"),
            "detail" to detail,
        )
        // createActionHandler may return null, and then the safe call skips invocation, so the tap
        // has no effect beyond the widget's own state.
        controller.actionController
            .createActionHandler(action, node, extraAnalytics = badge)
            ?.invoke()
    }

    // Shows the tooltip as a bottom sheet and reports the tooltip id as the action's content.
    private fun handleTooltipClick(
        controller: MasonryEngineController,
        action: MasonryEngineNodeAction,
        node: MasonryEngineNode,
        info: TooltipInfo,
    ) {
        // The modal opens before the handler is built and without any check on it, so the bottom
        // sheet appears even when createActionHandler returns null; the user can dismiss or cancel
        // it.
        controller.stateController.modalController().showModal(
            MasonryModalContent.BottomSheetAlertDialog(
                heading = info.title,
                body = info.description,
                ctaLabel = info.ctaLabel,
                alignment = MasonryModalContentAlignment.START,
            ),
            isDismissible = true,
            isCancelable = true,
        )
        controller.actionController
            .createActionHandler(
                action,
                node,
                extraAnalytics = mapOf("content" to mapOf("id" to info.id, "name" to info.id)),
            )
            ?.invoke()
    }
}
