/*
 * Captures the arguments of a top app bar built from a plain title string and replays them through
 * a two-argument Kotlin function. invoke passes all fifteen stored values, in constructor order,
 * to GenesisTopAppBarKt.genesisTopAppBarWithTitle, then the Composer and the Integer received at
 * call time. Nothing is computed or checked here, and the captured values are reused unchanged on
 * each call.
 */
package life.league.genesis.core.component.bar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency;

public final class TopAppBarComposable implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final GenesisTopAppBarTransparency transparency;
    /**
     * containerColor and leftActionColor are held as primitive longs rather than objects, so they
     * are copied by value.
     */
    public final long containerColor;
    public final GenesisTopAppBarTitlePlacement titlePlacement;
    public final boolean scrollable;
    public final GenesisTopAppBarLeftActionType leftActionType;
    public final long leftActionColor;
    public final Function0 onLeftActionClick;
    /**
     * actions is a three-argument function, while onLeftActionClick takes no arguments.
     */
    public final Function3 actions;
    public final GenesisTopAppBarColors colors;
    public final GenesisTopAppBarScrollBehavior scrollBehavior;
    /**
     * The three changed integers are fixed at construction and are separate from the changed
     * argument passed to invoke.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;

    public TopAppBarComposable(String title, Modifier modifier, GenesisTopAppBarTransparency transparency, long containerColor, GenesisTopAppBarTitlePlacement titlePlacement, boolean scrollable, GenesisTopAppBarLeftActionType leftActionType, long leftActionColor, Function0 onLeftActionClick, Function3 actions, GenesisTopAppBarColors colors, GenesisTopAppBarScrollBehavior scrollBehavior, int changed, int changed2, int changed3) {
        this.title = title;
        this.modifier = modifier;
        this.transparency = transparency;
        this.containerColor = containerColor;
        this.titlePlacement = titlePlacement;
        this.scrollable = scrollable;
        this.leftActionType = leftActionType;
        this.leftActionColor = leftActionColor;
        this.onLeftActionClick = onLeftActionClick;
        this.actions = actions;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return GenesisTopAppBarKt.genesisTopAppBarWithTitle(this.title, this.modifier, this.transparency, this.containerColor, this.titlePlacement, this.scrollable, this.leftActionType, this.leftActionColor, this.onLeftActionClick, this.actions, this.colors, this.scrollBehavior, this.changed, this.changed2, this.changed3, (Composer) composer, (Integer) changed);
    }
}
