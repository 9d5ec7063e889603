package life.league.masonry.ux.engine.action

/**
 * The data an action receives, parsed from the node's action payload into the action's own type.
 */
interface MasonryEngineActionPayload

/**
 * Casts the receiver to C; throws ClassCastException when it is not a C.
 */
inline fun <reified C : MasonryEngineActionPayload> MasonryEngineActionPayload.into(): C {
    return this as C
}
