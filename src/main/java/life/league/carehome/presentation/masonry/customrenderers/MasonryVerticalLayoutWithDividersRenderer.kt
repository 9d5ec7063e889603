/*
 * Renders a Masonry vertical layout node as a stack widget whose child nodes are separated by
 * dividers. The renderer casts the node's properties and actions, gets the node's state from the
 * controller, and passes the current state value to a private composable. That composable fills a
 * StackWidget with header, body and footer content, and wraps each child in AnimatedVisibility
 * driven by the dismissed list. Header and footer clicks each invoke the configured action, then
 * an analytics action in the "default" namespace.
 */
package life.league.carehome.presentation.masonry.customrenderers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.home.engine.node.actions.MasonryVerticalLayoutActions
import life.league.home.engine.node.properties.MasonryVerticalLayoutRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.widgetui.StackWidget
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryNodeHideAnimation
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

class MasonryVerticalLayoutWithDividersRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Only render when the node carries vertical layout properties, actions and a config key
        val nodeProperties = node.properties as? MasonryVerticalLayoutRendererProperties
        val nodeActions = node.actions as? MasonryVerticalLayoutActions
        val configKey = node.configKey
        // All three must be present. If either cast fails or the config key is null, extractInfo
        // stays null and Render draws nothing.
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }

        // The return inside run exits Render itself, not just the lambda, so nothing is drawn for
        // a node that doesn't match.
        val (properties, actions) = extractInfo ?: run {
            return
        }

        // State is keyed by node.id and seeded with the extracted properties. The layout is drawn
        // from the state's value, not from the node's properties directly, and a null state or
        // value returns without drawing.
        val state = controller.stateController.getStateOrInitialize(node.id, properties)

        val rendererProperties = state?.value ?: return

        MasonryVerticalLayoutWithDividers(
            controller = controller,
            stateProperties = rendererProperties,
            actions = actions,
            modifier = modifier
        )
    }

    companion object {

        // register this custom renderer for 'verticalLayout' within the given namespace
        fun register(rendererMap: MasonryEngineRendererMap, namespace: String) {
            // The renderer holds no fields, so the fresh instance made on each call carries no
            // state of its own.
            rendererMap.register(namespace, "verticalLayout", MasonryVerticalLayoutWithDividersRenderer())
        }
    }
}

/**
 * Render passes no elevation, so the stack is always drawn at the 0.dp default.
 */
@Composable
private fun MasonryVerticalLayoutWithDividers(
    controller: MasonryEngineController,
    stateProperties: MasonryVerticalLayoutRendererProperties,
    actions: MasonryVerticalLayoutActions,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp
) {
    // Collection semantics are applied only when isSemanticList is true: the container gets column
    // info built from items, and each child gets its own index below. HTML body links are sent as
    // DEEPLINK actions in the header action's namespace, with the clicked link as the payload.
    StackWidget(
        modifier = modifier.thenIf(stateProperties.data.isSemanticList) {
            semantics {
                columnCollectionInfo(stateProperties.items)
            }
        },
        headerText = stateProperties.data.header,
        headerButtonText = stateProperties.data.headerButtonText,
        headerButtonOnClick = { onHeaderButtonClick(controller, actions) },
        bodyText = stateProperties.data.body,
        renderBodyTextAsHtml = true,
        footerButtonText = stateProperties.data.buttonText,
        onHtmlLinkClick = { hideAction ->
            controller.actionController.invoke(
                namespace = actions.onHeaderButtonClick.namespace,
                type = "DEEPLINK",
                payload = MasonryDeeplinkAction.Payload(hideAction)
            )
        },
        footerButtonOnClick = { onFooterButtonClick(controller, actions) },
        elevation = elevation
    ) {
        // Items are never removed from the loop. An index found in dismissedList is hidden with a
        // vertical shrink instead, so indexes stay aligned with items. For example, with three
        // items and dismissedList [1], items 0 and 2 stay visible.
        stateProperties.items.forEachIndexed { index, item ->
            AnimatedVisibility(
                modifier = Modifier.thenIf(stateProperties.data.isSemanticList) {
                    semantics {
                        columnCollectionItemInfo(index)
                    }
                },
                visible = !stateProperties.dismissedList.contains(index)
            ) {
                MasonryEngineNode(
                    node = item,
                    modifier = Modifier,
                    animation = MasonryNodeHideAnimation.SHRINK_VERTICAL,
                )
            }
            // Dividers follow list position, not visibility. With three items, dividers come after
            // indices 0 and 1, and an empty list (lastIndex -1) gets none.
            if (index < stateProperties.items.lastIndex) {
                GenesisDivider()
            }
        }
    }
}

/**
 * The bottom button's own action is invoked first, then its analytics payload is sent as an
 * ANALYTICS action in the "default" namespace.
 */
private fun onFooterButtonClick(
    controller: MasonryEngineController,
    actions: MasonryVerticalLayoutActions
) {
    controller.actionController.invoke(
        namespace = actions.onBottomButtonClick.namespace,
        type = actions.onBottomButtonClick.type,
        payload = actions.onBottomButtonClick.payload,
    )
    controller.actionController.invoke(
        namespace = "default",
        type = "ANALYTICS",
        payload = actions.onBottomButtonClick.analytics
    )
}

/**
 * Follows the footer handler's order: the header action first, then its analytics in the "default"
 * namespace.
 */
private fun onHeaderButtonClick(
    controller: MasonryEngineController,
    actions: MasonryVerticalLayoutActions,
) {
    controller.actionController.invoke(
        namespace = actions.onHeaderButtonClick.namespace,
        type = actions.onHeaderButtonClick.type,
        payload = actions.onHeaderButtonClick.payload
    )
    controller.actionController.invoke(
        namespace = "default",
        type = "ANALYTICS",
        payload = actions.onHeaderButtonClick.analytics
    )
}

// Appends the modifier built by [modifier] only when [condition] holds.
private fun Modifier.thenIf(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.modifier()) else this
