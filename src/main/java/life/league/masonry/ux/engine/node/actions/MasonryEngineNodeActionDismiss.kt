package life.league.masonry.ux.engine.node.actions

/**
 * Represents an actionable Node with properties needed to allow a dismiss action.
 */
interface MasonryEngineNodeActionDismiss {

    /**
     * The action to perform when the actionable item is dismissed.
     */
    val onDismiss: MasonryEngineNodeAction
}
