/*
 * Wraps the multiple-items preview's createSelectedIndexState call as a Kotlin zero-argument
 * function that keeps no state.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol.previews;

import kotlin.jvm.functions.Function0;

public final class MultiplePreviewLambda implements Function0 {
    public MultiplePreviewLambda() {
    }

    @Override
    public final Object invoke() {
        return GenesisSegmentedControlPreviewKt$GenesisSegmentedControlMultiplePreview$1.createSelectedIndexState();
    }

    /**
     * The int is unused, so this matches the no-argument constructor.
     */
    public MultiplePreviewLambda(int i) {
    }
}
