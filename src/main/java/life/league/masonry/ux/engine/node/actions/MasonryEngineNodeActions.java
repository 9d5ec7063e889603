package life.league.masonry.ux.engine.node.actions;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a Node that has a set of configurable actions.
 */
public interface MasonryEngineNodeActions {

    /**
     * The action to perform when the Node is loaded.
     */
    @NotNull
    MasonryEngineNodeAction getOnLoad();

}
