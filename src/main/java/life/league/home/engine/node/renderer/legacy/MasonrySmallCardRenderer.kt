/*
 * Draws a legacy small card node with DisplayTextSmallVisual and returns early when the properties
 * type, config key or analytics are missing. Two callbacks are handed to the widget. A dismissal
 * dispatches a DISMISS action in the "default" namespace, carrying the widget action, a
 * composition-bound coroutine scope and a hook that records the card's index in its parent's
 * dismissedList. A tap dispatches a DEEPLINK action under the node's config key and then tracks
 * the click through the parent info, if any. The parent state update lives in
 * updateParentStateOnDismiss, which goes through the engine's state controller.
 */
package life.league.home.engine.node.renderer.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.engine.actions.legacy.MasonryWebSocketDismissAction
import life.league.home.engine.node.properties.MasonryRootRendererProperties
import life.league.home.engine.node.properties.MasonrySmallCardRendererProperties
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.home.engine.node.properties.parent.trackItemClicked
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.home.main.usecases.widgets.DisplayTextSmallVisual
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.state.MasonryEngineStateController

class MasonrySmallCardRenderer : MasonryEngineRenderer {

   @Composable
   override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
      val nodeProperties = node.properties
      val configKey = node.configKey
      val info = if (nodeProperties is MasonrySmallCardRendererProperties && configKey != null) {
         MasonryUnwrapInfo(properties = nodeProperties, configKey = configKey)
      } else {
         null
      }
      if (info == null) return
      val analytics = node.legacyScreenAnalytics() ?: return

      val parentInfo = info.properties.parentInfo
      val widget = DisplayTextSmallVisual()
      // A rememberCoroutineScope scope is cancelled when this card leaves the composition, so any
      // work launched with it by the dismiss action stops with it.
      val scope = rememberCoroutineScope()
      // dispatches a DISMISS action to the controller when the card is dismissed
      val dismissCallback: (MasonryWidgetAction?) -> Unit = remember(controller, scope, parentInfo) {
         {
            // A null widget action is ignored and nothing is dispatched.
            if (it != null) {
               controller.actionController.invoke(
                  namespace = "default",
                  type = "DISMISS",
                  payload = MasonryWebSocketDismissAction.Payload(
                     widgetAction = it,
                     coroutineScope = scope,
                     updateParentStateOnDismiss = {
                        // records this item's index in the parent's dismissed list
                        updateParentStateOnDismiss(parentInfo, controller.stateController)
                     }
                  )
               )
            }
         }
      }

      // The lambda is rebuilt whenever info, controller or analytics change, so it does not keep
      // dispatching to an old controller or tracking with old analytics.
      val cardClickCallback: (String) -> Unit = remember(info, controller, analytics) {
         {
            // opens the deeplink and, when nested in a parent node, tracks the click on the parent
            controller.actionController.invoke(info.configKey, "DEEPLINK", MasonryDeeplinkAction.Payload(it))
            info.properties.parentInfo?.trackItemClicked(analytics)
         }
      }

      // The argument order matches the header renderer's call, but here both the dismiss and click
      // callbacks are live.
      widget.DisplayWidget(
         modifier,
         info.properties.data,
         info.properties.fireAnalyticsEvents,
         analytics,
         dismissCallback,
         cardClickCallback
      )
   }

}

/**
 * Returns without change when parentInfo is null or lacks indexInParent or parentId. For example,
 * a card at index 2 under parent "root" adds 2 to that parent's dismissedList.
 */
internal fun updateParentStateOnDismiss(parentInfo: MasonryParentNodeInfo?, controller: MasonryEngineStateController) {
   val indexInParent = parentInfo?.indexInParent ?: return
   val parentId = parentInfo.parentId ?: return
   // The state value is cast to MasonryRootRendererProperties, so the parent node's state must be
   // of that type for the add to run.
   controller.performActionOnState<MasonryRootRendererProperties>(parentId) {
      (it.value as MasonryRootRendererProperties).dismissedList.add(indexInParent)
   }
}
