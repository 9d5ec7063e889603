/*
 * Zero-argument callback that stores a controller, tab actions, an engine node, a tab item, an int
 * and a MutableIntState. On each invoke, it hands all six to
 * MasonryTabsRenderer$Render$1$1.lambda$1$lambda$0$lambda$2 and returns that result.
 */
package life.league.home.engine.node.renderer;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import life.league.home.engine.node.actions.MasonryTabsActions;
import life.league.home.engine.node.properties.MasonryTabListItem;
import life.league.masonry.ux.engine.controller.MasonryEngineController;
import life.league.masonry.ux.engine.node.MasonryEngineNode;

public final class MasonryTabsSelectCallback implements Function0 {
    public final MasonryEngineController $controller;
    public final MasonryTabsActions $selectedTabState;
    public final MasonryEngineNode $actions;
    public final MasonryTabListItem $tabItem;
    public final int $key;
    /**
     * Holds a reference to the caller's MutableIntState, not a copy, so any write made through it
     * is seen by every other holder of the same state.
     */
    public final MutableIntState $this_enableNightMode$delegate;

    public MasonryTabsSelectCallback(MasonryEngineController masonryEngineController, MasonryTabsActions masonryTabsActions, MasonryEngineNode masonryEngineNode, MasonryTabListItem masonryTabListItem, int i, MutableIntState mutableIntState) {
        this.$controller = masonryEngineController;
        this.$selectedTabState = masonryTabsActions;
        this.$actions = masonryEngineNode;
        this.$tabItem = masonryTabListItem;
        this.$key = i;
        this.$this_enableNightMode$delegate = mutableIntState;
    }

    @Override
    public final Object invoke() {
        // Nothing here limits repeat calls, so the delegate runs once per invoke with the same
        // captured references.
        return MasonryTabsRenderer$Render$1$1.lambda$1$lambda$0$lambda$2(this.$controller, this.$selectedTabState, this.$actions, this.$tabItem, this.$key, this.$this_enableNightMode$delegate);
    }
}
