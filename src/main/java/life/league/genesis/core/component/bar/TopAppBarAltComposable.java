/*
 * Holds a full set of top app bar arguments and replays them through a two-argument Kotlin
 * function; the title, navigation icon and actions are passed in as functions. invoke forwards all
 * fourteen stored values, in constructor order, to GenesisTopAppBarKt.baseGenesisTopAppBar. It
 * then appends the Composer and the Integer given at call time. Fields are final, so every
 * invocation sees the same captured inputs.
 */
package life.league.genesis.core.component.bar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency;

public final class TopAppBarAltComposable implements Function2 {
    public final Function2 title;
    public final GenesisTopAppBarColors colors;
    public final GenesisTopAppBarScrollBehavior scrollBehavior;
    public final GenesisTopAppBarTitlePlacement titlePlacement;
    public final Modifier modifier;
    public final GenesisTopAppBarTransparency transparency;
    public final boolean scrollable;
    public final Function2 navigationIcon;
    public final Function2 actions;
    /**
     * content is a three-argument function, unlike title, navigationIcon and actions, which take
     * two.
     */
    public final Function3 content;
    public final boolean enabled;
    /**
     * The three changed integers are fixed at construction and passed ahead of the call-time
     * arguments.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;

    public TopAppBarAltComposable(Function2 title, GenesisTopAppBarColors colors, GenesisTopAppBarScrollBehavior scrollBehavior, GenesisTopAppBarTitlePlacement titlePlacement, Modifier modifier, GenesisTopAppBarTransparency transparency, boolean scrollable, Function2 navigationIcon, Function2 actions, Function3 content, boolean enabled, int changed, int changed2, int changed3) {
        this.title = title;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.titlePlacement = titlePlacement;
        this.modifier = modifier;
        this.transparency = transparency;
        this.scrollable = scrollable;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.content = content;
        this.enabled = enabled;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return GenesisTopAppBarKt.baseGenesisTopAppBar(this.title, this.colors, this.scrollBehavior, this.titlePlacement, this.modifier, this.transparency, this.scrollable, this.navigationIcon, this.actions, this.content, this.enabled, this.changed, this.changed2, this.changed3, (Composer) composer, (Integer) changed);
    }
}
