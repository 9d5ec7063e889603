/*
 * Draws the label In-And-Out-of-network as Genesis text when lambda_10 is composed, and skips when
 * the composer reports nothing has changed.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol.previews;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.typography.text.GenesisTextKt;

final class GenesisSegmentedControlPreviewLambda10 implements Function2<Composer, Integer, Unit> {
    public static final GenesisSegmentedControlPreviewLambda10 INSTANCE = new GenesisSegmentedControlPreviewLambda10();

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Function2 bridge: it unboxes the changed mask, calls the primitive overload below and
        // returns Unit.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The low two bits of i are checked: for example i = 2 gives 2 & 3 = 2, so a skipping
        // composer reuses the earlier output. i = 1 gives 1 and draws again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1798172290, i, -1, "life.league.genesis.core.alpha.component.segmentedcontrol.previews.ComposableSingletons$GenesisSegmentedControlPreviewKt.lambda-10.<anonymous> (GenesisSegmentedControlPreview.kt:170)");
        }
        // Mask 254 (binary 11111110) leaves bit 0 clear because the text is given, and sets bits 1
        // to 7 so those seven arguments take defaults.
        GenesisTextKt.GenesisText__rcOaa0("In-And-Out-of-network", null, null, 0, 0, null, null, null, composer, 6, 254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    GenesisSegmentedControlPreviewLambda10() {
    }
}
