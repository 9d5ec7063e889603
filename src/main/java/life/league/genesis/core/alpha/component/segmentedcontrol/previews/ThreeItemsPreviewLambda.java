/*
 * Wraps the three-items preview's createSelectedIndexState call as a Kotlin zero-argument function
 * that keeps no fields.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol.previews;

import kotlin.jvm.functions.Function0;

public final class ThreeItemsPreviewLambda implements Function0 {
    public ThreeItemsPreviewLambda() {
    }

    @Override
    public final Object invoke() {
        return GenesisSegmentedControlPreviewKt$GenesisSegmentedControlThreeItemsPreview$1.createSelectedIndexState();
    }

    /**
     * The int parameter is discarded, so no instance differs from another.
     */
    public ThreeItemsPreviewLambda(int i) {
    }
}
