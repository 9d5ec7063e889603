/*
 * Kotlin no-argument function whose invoke returns
 * GenesisTopAppBarDefaults.exitUntilCollapsedDefaultValue() on every call; both constructors build
 * the same field-less object with no state.
 */
package life.league.genesis.core.component.bar.params;

import kotlin.jvm.functions.Function0;

public final class GenesisTopAppBarDefaultsExitUntilCollapsedProvider implements Function0 {

    public GenesisTopAppBarDefaultsExitUntilCollapsedProvider() {}

    @Override
    public final Object invoke() {
        return GenesisTopAppBarDefaults.exitUntilCollapsedDefaultValue();
    }

    public GenesisTopAppBarDefaultsExitUntilCollapsedProvider(int unused) {}
}
