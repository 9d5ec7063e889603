/*
 * A stateless no-argument callback that returns the result of
 * GenesisHorizontalPagerKt$GenesisHorizontalPagerWithSegmentedProgressBarPreview$1.segmentedPreviewClick,
 * so any two instances behave the same.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class GenesisHorizontalPagerSegmentedPreviewThunk implements Function0 {
    public GenesisHorizontalPagerSegmentedPreviewThunk() {}

    @Override
    public final Object invoke() {
        return GenesisHorizontalPagerKt$GenesisHorizontalPagerWithSegmentedProgressBarPreview$1.segmentedPreviewClick();
    }

    public GenesisHorizontalPagerSegmentedPreviewThunk(int i) {}
}
