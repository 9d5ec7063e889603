package life.league.masonry.ux.engine.node.actions

import life.league.masonry.ux.engine.node.analytics.MasonryEngineNodeAnalyticsEvent

interface MasonryEngineNodeAction {

    /**
     * The namespace of the action.
     */
    val namespace: String

    /**
     * The type of the action.
     */
    val type: String

    /**
     * The payload used by the action to perform internal operations.
     */
    val payload: Map<String, Any>

    /**
     * The analytics associated to the action.
     */
    val analytics: MasonryEngineNodeAnalyticsEvent
}

/**
 * Both fields must be non-blank, so a whitespace-only type or namespace counts as empty.
 */
fun MasonryEngineNodeAction.isNotEmpty(): Boolean {
    return type.isNotBlank() && namespace.isNotBlank()
}
