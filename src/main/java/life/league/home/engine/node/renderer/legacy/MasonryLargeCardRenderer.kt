/*
 * Renders a large text-and-visual card node through the legacy DisplayTextLargeVisual widget.
 * After the property, config key and analytics checks, a dismiss becomes a DISMISS action in the
 * default namespace. Its payload carries a remembered coroutine scope and a hook that records the
 * dismissal in the parent's state. A link tap becomes a DEEPLINK action under the node's config
 * key, followed by click tracking against the parent info.
 */
package life.league.home.engine.node.renderer.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import life.league.home.engine.actions.legacy.MasonryWebSocketDismissAction
import life.league.home.engine.node.properties.MasonryLargeCardRendererProperties
import life.league.home.engine.node.properties.parent.trackItemClicked
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.home.main.usecases.widgets.DisplayTextLargeVisual
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryLargeCardRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        val info = (node.properties as? MasonryLargeCardRendererProperties)?.let {
            val configKey = node.configKey ?: return
            MasonryUnwrapInfo(it, configKey)
        } ?: return

        val analytics = node.legacyScreenAnalytics() ?: return
        val parentInfo = info.properties.parentInfo
        // Remembered so the same scope survives recomposition and is cancelled when this card
        // leaves the composition; the dismiss action receives it.
        val coroutineScope = rememberCoroutineScope()

        DisplayTextLargeVisual()
            .DisplayWidget(
                modifier,
                info.properties.data,
                info.properties.fireAnalyticsEvents,
                analytics,
                { action ->
                    action?.let {
                        // Runs only for a non-null widget action. The parent-state update is not
                        // performed here but passed as a callback inside the payload.
                        controller.actionController.invoke(
                            namespace = "default",
                            "DISMISS",
                            MasonryWebSocketDismissAction.Payload(
                                widgetAction = it,
                                coroutineScope = coroutineScope,
                                updateParentStateOnDismiss = {
                                    updateParentStateOnDismiss(parentInfo, controller.stateController)
                                }),
                        )
                    }
                },
                {
                    controller.actionController.invoke(info.configKey, "DEEPLINK", MasonryDeeplinkAction.Payload(it))
                    // The click is reported only when parent info exists, and only after the
                    // deeplink action has been invoked.
                    info.properties.parentInfo?.trackItemClicked(analytics)
                },
            )
    }
}
