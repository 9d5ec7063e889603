/*
 * Wraps the long-labels preview's createSelectedIndexState call as a Kotlin zero-argument function
 * that keeps no state.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol.previews;

import kotlin.jvm.functions.Function0;

public final class LongLabelsPreviewLambda implements Function0 {
    public LongLabelsPreviewLambda() {
    }

    @Override
    public final Object invoke() {
        return GenesisSegmentedControlPreviewKt$GenesisSegmentedControlLongLabelsPreview$1.createSelectedIndexState();
    }

    /**
     * Ignores the int, so it builds the same instance as the no-argument constructor.
     */
    public LongLabelsPreviewLambda(int i) {
    }
}
