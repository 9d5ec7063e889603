package life.league.masonry.ux.engine.node

/**
 * The cast is checked at runtime because C is reified, so it throws ClassCastException if this
 * node is not a C.
 */
inline fun <reified C : MasonryEngineNode> MasonryEngineNode.into(): C {
    return this as C
}
