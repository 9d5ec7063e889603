/*
 * A stateless no-argument callback that returns the result of
 * GenesisHorizontalPagerKt$GenesisHorizontalPagerWithoutProgress$1.withoutProgressPreviewClick, so
 * any two instances behave the same.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class GenesisHorizontalPagerWithoutProgressThunk implements Function0 {
    public GenesisHorizontalPagerWithoutProgressThunk() {}

    @Override
    public final Object invoke() {
        return GenesisHorizontalPagerKt$GenesisHorizontalPagerWithoutProgress$1.withoutProgressPreviewClick();
    }

    public GenesisHorizontalPagerWithoutProgressThunk(int i) {}
}
