/*
 * A stateless no-argument provider whose invoke returns GenesisHorizontalPagerKt.providePagerSlot
 * on every call; it holds no fields.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class GenesisHorizontalPagerSlotProvider implements Function0 {
    public GenesisHorizontalPagerSlotProvider() {}

    @Override
    public final Object invoke() {
        return GenesisHorizontalPagerKt.providePagerSlot();
    }

    public GenesisHorizontalPagerSlotProvider(int i) {}
}
