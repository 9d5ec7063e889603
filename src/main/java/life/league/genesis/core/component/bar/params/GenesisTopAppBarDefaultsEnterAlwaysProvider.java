/*
 * Kotlin no-argument function whose invoke returns
 * GenesisTopAppBarDefaults.enterAlwaysDefaultValue() on every call; both constructors build the
 * same field-less object with no state.
 */
package life.league.genesis.core.component.bar.params;

import kotlin.jvm.functions.Function0;

public final class GenesisTopAppBarDefaultsEnterAlwaysProvider implements Function0 {

    public GenesisTopAppBarDefaultsEnterAlwaysProvider() {}

    @Override
    public final Object invoke() {
        return GenesisTopAppBarDefaults.enterAlwaysDefaultValue();
    }

    public GenesisTopAppBarDefaultsEnterAlwaysProvider(int unused) {}
}
