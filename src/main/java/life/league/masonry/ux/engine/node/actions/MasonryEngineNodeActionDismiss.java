package life.league.masonry.ux.engine.node.actions;

import org.jetbrains.annotations.NotNull;

/**
 * Represents an actionable Node with properties needed to allow a dismiss action.
 */
public interface MasonryEngineNodeActionDismiss {

    /**
     * The action to perform when the actionable item is dismissed.
     */
    @NotNull
    MasonryEngineNodeAction getOnDismiss();

}
