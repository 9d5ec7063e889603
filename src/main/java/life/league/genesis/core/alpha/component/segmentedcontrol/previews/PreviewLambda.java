/*
 * Exposes the default segmented control preview's createSelectedIndexState as a Kotlin
 * zero-argument function that keeps no state.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol.previews;

import kotlin.jvm.functions.Function0;

public final class PreviewLambda implements Function0 {
    public PreviewLambda() {
    }

    @Override
    public final Object invoke() {
        // Each call delegates again, with nothing cached in this class.
        return GenesisSegmentedControlPreviewKt$GenesisSegmentedControlPreview$1.createSelectedIndexState();
    }

    public PreviewLambda(int i) {
    }
}
