/*
 * Turns a masonry engine node into a claim card composable. Render checks that the node has custom
 * renderer properties, custom actions and a config key. It then parses the widget attributes into
 * ClaimCardMasonryProperties and passes the fields to ClaimCardMasonryComponent. Parsing uses the
 * injected jsonParser if one was given, and otherwise a new MasonryCustomWidgetDataParser; in
 * either case a failure is logged and nothing is drawn. A tap forwards the node's onClick action
 * to the controller and then sends a second, analytics action.
 */
package life.league.claims.presentation.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.claims.presentation.masonry.component.ClaimCardMasonryComponent
import life.league.claims.presentation.masonry.properties.ClaimCardMasonryProperties
import life.league.core.util.Log
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * Renderer for the claimCard component in masonry layouts.
 *
 * Handles rendering of claim cards within the masonry layout engine,
 * using custom widget data.
 */
class ClaimCardMasonryRenderer(
    private val jsonParser: MasonryJsonParser<ClaimCardMasonryProperties>? = null,
) : MasonryEngineRenderer {

    companion object {
        const val TYPE_CLAIM_CARD = "claimCard"
    }

    // Parse failures are logged and yield null so that nothing is rendered.
    private fun parseProperties(customWidgetData: MasonryCustomWidgetData): ClaimCardMasonryProperties? {
        return if (jsonParser != null) {
            try {
                jsonParser.parse(ClaimCardMasonryProperties::class.java, customWidgetData.attributes)
            } catch (e: Exception) {
                // The log entry carries the raw attributes map alongside the widget's string form,
                // so the payload that failed to parse can be seen.
                Log.e(
                    "MasonryCustomWidgetData",
                    "Custom widget $customWidgetData cannot be parsed",
                    null,
                    true,
                    mapOf("attributes" to customWidgetData.attributes),
                )
                null
            }
        } else {
            try {
                // In this branch a new parser instance is built on every call, typed to the same
                // class that is passed in.
                MasonryCustomWidgetDataParser<ClaimCardMasonryProperties>().parse(
                    ClaimCardMasonryProperties::class.java,
                    customWidgetData.attributes,
                )
            } catch (e: Exception) {
                Log.e(
                    "MasonryCustomWidgetData",
                    "Custom widget $customWidgetData cannot be parsed",
                    null,
                    true,
                    mapOf("attributes" to customWidgetData.attributes),
                )
                null
            }
        }
    }

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Each of these early returns makes the composable emit nothing when the node has the
        // wrong shape. For example, a node with no configKey renders no card, even if its
        // attributes would parse.
        val masonryProperties = node.properties as? MasonryCustomRendererProperties ?: return
        val masonryActions = node.actions as? MasonryCustomActions ?: return
        val configKey = node.configKey ?: return
        // MasonryExtractInfo bundles the three checked values; only its properties and actions are
        // read below.
        val unwrapInfo = MasonryExtractInfo(masonryProperties, masonryActions, configKey)
        val properties =
            parseProperties(unwrapInfo.properties.widgetData) ?: return
        // Only the action under the key "onClick" is looked up. If it is missing, onClick is null
        // and tapping the card does nothing.
        val onClick = unwrapInfo.actions.actions["onClick"]

        ClaimCardMasonryComponent(
            heading = properties.heading,
            amount = properties.amount,
            onClick = {
                onClick?.let {
                    // The action is dispatched with its own namespace, type and payload, before
                    // the analytics call.
                    controller.actionController.invoke(
                        it.namespace,
                        it.type,
                        it.payload,
                    )
                    // The analytics event goes to the "default" namespace with type "ANALYTICS"
                    // and carries the action's analytics field. It is sent only when an onClick
                    // action exists.
                    controller.actionController.invoke(
                        "default",
                        "ANALYTICS",
                        it.analytics,
                    )
                }
            },
            modifier = modifier,
            eyebrow = properties.eyebrow,
            status = properties.status,
            statusText = properties.statusText,
            textLineOne = properties.textLineOne,
            textLineTwo = properties.textLineTwo,
            amountPrefix = properties.amountPrefix,
            hideChevron = properties.hideChevron,
        )
    }
}
