/*
 * A Function1 that casts its argument to Modifier and returns
 * GenesisHorizontalPagerKt.thenDisableHorizontalScroll applied to it. An argument that is not a
 * Modifier throws ClassCastException.
 */
package life.league.genesis.commons.compose.component.pager;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class GenesisHorizontalPagerModifierAction implements Function1 {
    public GenesisHorizontalPagerModifierAction() {}

    @Override
    public final Object invoke(Object modifier) {
        return GenesisHorizontalPagerKt.thenDisableHorizontalScroll((Modifier) modifier);
    }

    public GenesisHorizontalPagerModifierAction(int i) {}
}
