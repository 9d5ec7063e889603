package life.league.masonry.ux.engine.node.actions

import life.league.masonry.ux.engine.node.analytics.MasonryEngineNodeAnalyticsEvent

/**
 * Represents a Node that has a set of configurable actions.
 */
interface MasonryEngineNodeActions {

    /**
     * The action to perform when the Node is loaded.
     */
    val onLoad: MasonryEngineNodeAction
}

/**
 * The onLoad action has blank type and namespace, so isNotEmpty() returns false for it. Each call
 * builds new objects.
 */
fun emptyMasonryEngineAction() = object : MasonryEngineNodeActions {
    override val onLoad: MasonryEngineNodeAction = object : MasonryEngineNodeAction {
        override val type: String = ""
        override val namespace: String = ""
        override val analytics: MasonryEngineNodeAnalyticsEvent =
            MasonryEngineNodeAnalyticsEvent("")
        override val payload: Map<String, Any> = emptyMap()
    }
}

/**
 * Throws ClassCastException when these actions are not a C.
 */
inline fun <reified C : MasonryEngineNodeActions> MasonryEngineNodeActions.into(): C {
    return this as C
}
