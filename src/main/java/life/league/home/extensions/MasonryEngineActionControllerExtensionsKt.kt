/*
 * Wraps Masonry node actions into click handlers and sends them through a
 * MasonryEngineActionController. A handler is built only when the action's namespace and type are
 * registered. Running it invokes the action with its merged payload. When enabled, it then sends a
 * hide or show action for dismiss and undismiss types, and last an analytics action.
 * invokeDeeplink is a separate entry point that sends a DEEPLINK action only for a non-blank link.
 */
package life.league.home.extensions

import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.action.defaults.MasonryHideAction
import life.league.masonry.ux.engine.action.defaults.MasonryShowAction
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction

@Deprecated("Use createActionHandler with node parameter instead.")
public fun MasonryEngineActionController.createActionHandler(
    action: MasonryEngineNodeAction,
    extraPayload: Map<String, Any> = emptyMap(),
    extraAnalytics: Map<String, Any> = emptyMap(),
    handleVisibility: Boolean = true,
): (() -> Unit)? {
    // Returning null instead of a no-op lambda lets callers tell an unregistered action from a
    // registered one.
    if (!isActionRegistered(action.namespace, action.type)) return null
    return {
        // This overload has no node, so both the action and its analytics are invoked with a null
        // node.
        invokeActionAndAnalytics(action, null, extraPayload = extraPayload, extraAnalytics = extraAnalytics, handleVisibility = handleVisibility)
    }
}

public fun MasonryEngineActionController.createActionHandler(
    action: MasonryEngineNodeAction,
    node: MasonryEngineNode,
    extraPayload: Map<String, Any> = emptyMap(),
    extraAnalytics: Map<String, Any> = emptyMap(),
    handleVisibility: Boolean = true,
): (() -> Unit)? {
    if (!isActionRegistered(action.namespace, action.type)) return null
    return {
        invokeActionAndAnalytics(action, node, extraPayload = extraPayload, extraAnalytics = extraAnalytics, handleVisibility = handleVisibility)
    }
}

private fun MasonryEngineActionController.invokeActionAndAnalytics(
    action: MasonryEngineNodeAction,
    node: MasonryEngineNode?,
    extraPayload: Map<String, Any> = emptyMap(),
    extraAnalytics: Map<String, Any> = emptyMap(),
    handleVisibility: Boolean = true
) {
    invoke(
        namespace = action.namespace,
        type = action.type,
        payload = action.payload + extraPayload,
        node = node
    )
    // The visibility step runs after the main action and before analytics.
    if (handleVisibility) {
        invokeVisibilityActionIfNeeded(action)
    }
    // Analytics go out for every handler run, even when handleVisibility is false, and always
    // under the default namespace.
    invoke(
        namespace = "default",
        type = "ANALYTICS",
        payload = if (extraAnalytics.isNotEmpty()) {
            action.analytics.copy(parameters = action.analytics.parameters + extraAnalytics)
        } else {
            action.analytics
        },
        node = node
    )
}

public fun MasonryEngineActionController.invokeDeeplink(namespace: String, deeplink: String?, node: MasonryEngineNode) {
    // A null, empty or whitespace-only deeplink sends nothing.
    if (!deeplink.isNullOrBlank()) {
        invoke(namespace, "DEEPLINK", MasonryDeeplinkAction.Payload(deeplink), node)
    }
}

// Hides or shows the nodes listed under "nodeIds" for dismiss and undismiss actions.
private fun MasonryEngineActionController.invokeVisibilityActionIfNeeded(action: MasonryEngineNodeAction) {
    // A missing "nodeIds" entry, or one that is not a List, ends the step silently.
    val nodeIds = action.payload["nodeIds"] as? List<*> ?: return

    if (nodeIds.isEmpty()) return

    // Type matching ignores case, so "DISMISS" and "Dismiss" both hide; any other type sends
    // nothing. The hide and show actions carry no node.
    if (action.type.equals("dismiss", ignoreCase = true)) {
        // filterIsInstance drops non-String ids, so ["a", 3] hides only "a", and a list with no
        // strings sends an empty id list.
        invoke(
            namespace = "default",
            type = "hide",
            payload = MasonryHideAction.Payload(
                nodeIds = nodeIds.filterIsInstance<String>(),
            )
        )
    } else if (action.type.equals("undismiss", ignoreCase = true)) {
        invoke(
            namespace = "default",
            type = "show",
            payload = MasonryShowAction.Payload(
                nodeIds = nodeIds.filterIsInstance<String>(),
            )
        )
    }
}
