/*
 * Captures the arguments of a top app bar whose title is a function and whose left side has an
 * action type, colour, click handler and navigation icon. invoke forwards all fourteen stored
 * values, in constructor order, to GenesisTopAppBarKt.genesisTopAppBarWithLeftAction. It then
 * appends the Composer and the Integer given at call time. The object keeps only final fields, so
 * every call reuses the same inputs.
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

public final class TopAppBarLeftActionComposable implements Function2 {
    public final Function2 title;
    public final Modifier modifier;
    public final GenesisTopAppBarTransparency transparency;
    public final GenesisTopAppBarTitlePlacement titlePlacement;
    public final GenesisTopAppBarLeftActionType leftActionType;
    /**
     * Held as a primitive long and copied by value.
     */
    public final long leftActionColor;
    public final Function0 onLeftActionClick;
    public final Function2 navigationIcon;
    /**
     * actions takes three arguments, title and navigationIcon take two, and onLeftActionClick
     * takes none.
     */
    public final Function3 actions;
    public final GenesisTopAppBarColors colors;
    public final GenesisTopAppBarScrollBehavior scrollBehavior;
    /**
     * Set once at construction and sent before the call-time arguments.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;

    public TopAppBarLeftActionComposable(Function2 title, Modifier modifier, GenesisTopAppBarTransparency transparency, GenesisTopAppBarTitlePlacement titlePlacement, GenesisTopAppBarLeftActionType leftActionType, long leftActionColor, Function0 onLeftActionClick, Function2 navigationIcon, Function3 actions, GenesisTopAppBarColors colors, GenesisTopAppBarScrollBehavior scrollBehavior, int changed, int changed2, int changed3) {
        this.title = title;
        this.modifier = modifier;
        this.transparency = transparency;
        this.titlePlacement = titlePlacement;
        this.leftActionType = leftActionType;
        this.leftActionColor = leftActionColor;
        this.onLeftActionClick = onLeftActionClick;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return GenesisTopAppBarKt.genesisTopAppBarWithLeftAction(this.title, this.modifier, this.transparency, this.titlePlacement, this.leftActionType, this.leftActionColor, this.onLeftActionClick, this.navigationIcon, this.actions, this.colors, this.scrollBehavior, this.changed, this.changed2, this.changed3, (Composer) composer, (Integer) changed);
    }
}
