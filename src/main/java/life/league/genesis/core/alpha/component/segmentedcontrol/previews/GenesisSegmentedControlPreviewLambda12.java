/*
 * Draws the label faint-network as Genesis text when lambda_12 is composed, and skips when the
 * composer reports nothing has changed.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol.previews;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.typography.text.GenesisTextKt;

final class GenesisSegmentedControlPreviewLambda12 implements Function2<Composer, Integer, Unit> {
    public static final GenesisSegmentedControlPreviewLambda12 INSTANCE = new GenesisSegmentedControlPreviewLambda12();

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Function2 bridge: it unboxes the changed mask, calls the primitive overload and returns
        // Unit.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 (for example i = 10, since 10 & 3 = 2) and the
        // composer is skipping, the earlier output is kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end trace calls are each guarded by the same check, so they pair up only while
        // tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1529006912, i, -1, "life.league.genesis.core.alpha.component.segmentedcontrol.previews.ComposableSingletons$GenesisSegmentedControlPreviewKt.lambda-12.<anonymous> (GenesisSegmentedControlPreview.kt:184)");
        }
        // Only the text is passed; mask 254 (binary 11111110) defaults the seven arguments after
        // it.
        GenesisTextKt.GenesisText__rcOaa0("faint-network", null, null, 0, 0, null, null, null, composer, 6, 254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    GenesisSegmentedControlPreviewLambda12() {
    }
}
