/*
 * Draws a call-to-action card node as a text-button card widget and routes the widget's dismiss
 * and link callbacks to the engine's action controller. Render draws nothing if the node's
 * properties are not MasonryCTACardRendererProperties, if the config key is null, or if no legacy
 * screen analytics exist. A dismiss sends a "DISMISS" action whose callback updates the parent's
 * state. A link tap sends a "DEEPLINK" action under the node's config key and then tracks the
 * click on the parent.
 */
package life.league.home.engine.node.renderer.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import life.league.home.engine.actions.legacy.MasonryWebSocketDismissAction
import life.league.home.engine.node.properties.MasonryCTACardRendererProperties
import life.league.home.engine.node.properties.parent.trackItemClicked
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.home.main.usecases.widgets.DisplayTextButtonCardWidget
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryCTACardRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        val rendererProperties = node.properties as? MasonryCTACardRendererProperties
        val configKey = node.configKey
        // Properties and config key are paired only when both are present, so the single null
        // check on the next line covers both cases.
        val unwrap = if(rendererProperties != null && configKey != null) {
            MasonryUnwrapInfo(rendererProperties, configKey)
        } else {
            null
        }
        val unwrappedNode = unwrap ?: return
        val screenAnalytics = node.legacyScreenAnalytics() ?: return
        val properties = unwrappedNode.properties
        val data = properties.data
        val fireAnalyticsEvents = properties.fireAnalyticsEvents
        val parentInfo = properties.parentInfo
        // Remembered across recompositions and passed into the dismiss payload, so work started by
        // the dismiss action runs in a scope tied to this composable.
        val scope = rememberCoroutineScope()
        val widget = DisplayTextButtonCardWidget()
        widget.DisplayWidget(
            modifier,
            data,
            fireAnalyticsEvents,
            screenAnalytics,
            { widgetAction ->
                widgetAction ?: return@DisplayWidget
                // Null widget actions are dropped above. Otherwise the dismiss goes to the
                // "default" namespace rather than this node's config key.
                controller.actionController.invoke(
                    namespace = "default",
                    type = "DISMISS",
                    payload = MasonryWebSocketDismissAction.Payload(
                        widgetAction = widgetAction,
                        coroutineScope = scope
                    ) {
                        // This trailing lambda is handed to the payload, and the dismiss action
                        // decides when it runs.
                        updateParentStateOnDismiss(parentInfo, controller.stateController)
                    }
                )
            },
            { link ->
                controller.actionController.invoke(
                    namespace = unwrappedNode.configKey,
                    type = "DEEPLINK",
                    payload = MasonryDeeplinkAction.Payload(url = link)
                )
                // Tracking uses the parent info's safe call, so cards without parent info open the
                // link but record no click.
                unwrappedNode.properties.parentInfo?.trackItemClicked(screenAnalytics)
            }
        )
    }
}
