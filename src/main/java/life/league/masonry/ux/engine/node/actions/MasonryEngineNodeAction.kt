package life.league.masonry.ux.engine.node.actions

/**
 * Both fields must be non-blank, so a whitespace-only type or namespace counts as empty.
 */
fun MasonryEngineNodeAction.isNotEmpty(): Boolean {
    return type.isNotBlank() && namespace.isNotBlank()
}
