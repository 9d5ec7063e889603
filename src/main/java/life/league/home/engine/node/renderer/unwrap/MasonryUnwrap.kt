/*
 * Extension helpers that turn a generic engine node into typed renderer data: each casts
 * properties (and actions) to reified types and needs a non-null configKey, returning null when
 * any check fails. extractWithState builds on extract, swapping properties for controller-held
 * state.
 */
package life.league.home.engine.node.renderer.unwrap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.engine.node.MasonryWebSocketNode
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties
import life.league.masonry.ux.engine.state.MasonryEngineStateController

inline fun <reified P : MasonryEngineNodeProperties, reified A : MasonryEngineNodeActions> MasonryEngineNode.extract():
        MasonryExtractInfo<P, A>? {
    // Safe casts: a type mismatch yields null instead of throwing.
    val properties = properties as? P
    val actions = actions as? A
    // A local copy lets the null check below smart-cast it to String.
    val configKey = configKey
    return if (properties != null && actions != null && configKey != null) {
        MasonryExtractInfo(
            properties,
            actions,
            configKey,
        )
    } else null
}

@Composable
inline fun <reified P : MasonryEngineNodeProperties, reified A : MasonryEngineNodeActions> MasonryEngineNode.extractWithState(
    stateController: MasonryEngineStateController,
): MasonryExtractInfo<MutableState<P>, A>? {
    val unwrapInfo = extract<P, A>() ?: return null
    // A null state from the controller also aborts with null.
    val state =
        stateController.getStateOrInitialize(
            id,
            unwrapInfo.properties,
        ) ?: return null
    // Actions and configKey come from unwrapInfo; only the properties are replaced by the state
    // holder.
    return with(unwrapInfo) { MasonryExtractInfo(state, actions, configKey) }
}

@Suppress("NOTHING_TO_INLINE")
inline fun MasonryEngineNode.legacyScreenAnalytics(): MasonryScreenAnalytics? {
    // Any other node type gives null.
    return (this as? MasonryWebSocketNode)?.analytics
}

inline fun <reified T : MasonryEngineNodeProperties> MasonryEngineNode.unwrap():
        MasonryUnwrapInfo<T>? {
    val properties = properties as? T
    val configKey = configKey
    return if (properties != null && configKey != null) {
        MasonryUnwrapInfo(
            properties,
            configKey,
        )
    } else null
}
