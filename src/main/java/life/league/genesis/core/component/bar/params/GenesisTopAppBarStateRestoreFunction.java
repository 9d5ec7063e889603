/*
 * Adapts GenesisTopAppBarState.restoreState to a one-argument Kotlin function by casting the saved
 * value to List. Any other type fails with ClassCastException.
 */
package life.league.genesis.core.component.bar.params;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GenesisTopAppBarStateRestoreFunction implements Function1 {

    public GenesisTopAppBarStateRestoreFunction() {}

    @Override
    public final Object invoke(Object savedValues) {
        return GenesisTopAppBarState.restoreState((List) savedValues);
    }

    public GenesisTopAppBarStateRestoreFunction(int unused) {}
}
