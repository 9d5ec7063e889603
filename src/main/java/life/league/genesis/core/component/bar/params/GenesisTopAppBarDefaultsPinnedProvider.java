/*
 * Kotlin no-argument function whose invoke returns GenesisTopAppBarDefaults.pinnedDefaultValue()
 * on every call; both constructors build the same field-less object.
 */
package life.league.genesis.core.component.bar.params;

import kotlin.jvm.functions.Function0;

public final class GenesisTopAppBarDefaultsPinnedProvider implements Function0 {

    public GenesisTopAppBarDefaultsPinnedProvider() {}

    @Override
    public final Object invoke() {
        return GenesisTopAppBarDefaults.pinnedDefaultValue();
    }

    public GenesisTopAppBarDefaultsPinnedProvider(int unused) {}
}
