/*
 * Captures every argument of a by-index tab view call, so that invoking it with a composer and an
 * Integer repeats the call through GenesisTabViewKt.restartTabViewByPage with the stored values.
 * The fields are final and set once in the constructor, so each invocation passes the same
 * arguments.
 */
package life.league.genesis.commons.compose.component.pages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GenesisTabViewContent implements Function2 {
    public final int $selectedIndex;
    public final List $tabs;
    public final Function3 $tabContent;
    public final Function1 $onTabSelected;
    public final Modifier $modifier;
    public final List $labels;
    public final long $containerColor;
    public final long $contentColor;
    /**
     * Passed back unchanged together with $stableFlags; this class neither reads nor alters either
     * value.
     */
    public final int $flags;
    public final int $stableFlags;

    public GenesisTabViewContent(int selectedIndex, List tabs, Function3 tabContent, Function1 onTabSelected, Modifier modifier, List labels, long containerColor, long contentColor, int flags, int stableFlags) {
        this.$selectedIndex = selectedIndex;
        this.$tabs = tabs;
        this.$tabContent = tabContent;
        this.$onTabSelected = onTabSelected;
        this.$modifier = modifier;
        this.$labels = labels;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$flags = flags;
        this.$stableFlags = stableFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        // The second argument is cast to Integer, so a non-Integer throws ClassCastException; the
        // result of restartTabViewByPage is returned as is.
        return GenesisTabViewKt.restartTabViewByPage(this.$selectedIndex, this.$tabs, this.$tabContent, this.$onTabSelected, this.$modifier, this.$labels, this.$containerColor, this.$contentColor, this.$flags, this.$stableFlags, (Composer) composer, (Integer) num);
    }
}
