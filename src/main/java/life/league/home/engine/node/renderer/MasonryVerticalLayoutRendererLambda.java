/*
 * Stores ten values for a vertical layout and, when invoked with a Composer and an Integer, passes
 * them in constructor order to
 * MasonryVerticalLayoutRendererKt.invokeRendererVerticalLayout$lambda$0$10$lambda$9 and returns
 * its result. The values are a boolean, a float, PaddingValues, the engine controller, the
 * layout's properties and actions, an engine node, a modifier and two ints.
 */
package life.league.home.engine.node.renderer;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import life.league.home.engine.node.actions.MasonryVerticalLayoutActions;
import life.league.home.engine.node.properties.MasonryVerticalLayoutRendererProperties;
import life.league.masonry.ux.engine.controller.MasonryEngineController;
import life.league.masonry.ux.engine.node.MasonryEngineNode;

public final class MasonryVerticalLayoutRendererLambda implements Function2 {
    /**
     * The types follow the constructor order rather than the names: $selectedTabState is the
     * boolean, $index the float, $actions the PaddingValues, and $spacing the controller.
     */
    public final boolean $selectedTabState;
    public final float $index;
    public final PaddingValues $actions;
    public final MasonryEngineController $spacing;
    public final MasonryVerticalLayoutRendererProperties $enabled;
    public final MasonryVerticalLayoutActions $this_enableNightMode;
    public final MasonryEngineNode $contentPadding;
    public final Modifier $properties;
    /**
     * The two trailing ints are only stored and passed on as the last captured values before the
     * Composer and Integer.
     */
    public final int $key;
    public final int $enabled$block;

    public MasonryVerticalLayoutRendererLambda(boolean z, float f, PaddingValues paddingValues, MasonryEngineController masonryEngineController, MasonryVerticalLayoutRendererProperties masonryVerticalLayoutRendererProperties, MasonryVerticalLayoutActions masonryVerticalLayoutActions, MasonryEngineNode masonryEngineNode, Modifier modifier, int i, int i2) {
        this.$selectedTabState = z;
        this.$index = f;
        this.$actions = paddingValues;
        this.$spacing = masonryEngineController;
        this.$enabled = masonryVerticalLayoutRendererProperties;
        this.$this_enableNightMode = masonryVerticalLayoutActions;
        this.$contentPadding = masonryEngineNode;
        this.$properties = modifier;
        this.$key = i;
        this.$enabled$block = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the untyped arguments to Composer and Integer, so a mismatched type throws
        // ClassCastException before the delegate runs.
        return MasonryVerticalLayoutRendererKt.invokeRendererVerticalLayout$lambda$0$10$lambda$9(this.$selectedTabState, this.$index, this.$actions, this.$spacing, this.$enabled, this.$this_enableNightMode, this.$contentPadding, this.$properties, this.$key, this.$enabled$block, (Composer) obj, (Integer) obj2);
    }
}
