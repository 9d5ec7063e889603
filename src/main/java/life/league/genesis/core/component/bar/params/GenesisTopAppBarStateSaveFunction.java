/*
 * Adapts GenesisTopAppBarState.saveState to a two-argument Kotlin function by casting its
 * arguments to SaverScope and GenesisTopAppBarState. A mismatched type throws ClassCastException.
 */
package life.league.genesis.core.component.bar.params;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class GenesisTopAppBarStateSaveFunction implements Function2 {

    public GenesisTopAppBarStateSaveFunction() {}

    @Override
    public final Object invoke(Object scope, Object state) {
        return GenesisTopAppBarState.saveState((SaverScope) scope, (GenesisTopAppBarState) state);
    }

    public GenesisTopAppBarStateSaveFunction(int unused) {}
}
