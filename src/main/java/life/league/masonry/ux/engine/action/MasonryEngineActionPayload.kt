package life.league.masonry.ux.engine.action

/**
 * Casts the receiver to C; throws ClassCastException when it is not a C.
 */
inline fun <reified C : MasonryEngineActionPayload> MasonryEngineActionPayload.into(): C {
    return this as C
}
