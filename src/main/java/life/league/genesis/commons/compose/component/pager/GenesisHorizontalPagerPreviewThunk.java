/*
 * A stateless no-argument callback that returns the result of
 * GenesisHorizontalPagerKt$GenesisHorizontalPagerPreview$1.previewClick, so any two instances
 * behave the same.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class GenesisHorizontalPagerPreviewThunk implements Function0 {
    public GenesisHorizontalPagerPreviewThunk() {}

    @Override
    public final Object invoke() {
        return GenesisHorizontalPagerKt$GenesisHorizontalPagerPreview$1.previewClick();
    }

    public GenesisHorizontalPagerPreviewThunk(int i) {}
}
