/*
 * Draws the label In-Network as Genesis text when lambda_8 is composed, and skips when the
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

final class GenesisSegmentedControlPreviewLambda8 implements Function2<Composer, Integer, Unit> {
    public static final GenesisSegmentedControlPreviewLambda8 INSTANCE = new GenesisSegmentedControlPreviewLambda8();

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
        // The low two bits of i are checked: i = 6 gives 2, so a skipping composer keeps the
        // earlier output. i = 5 gives 1 and draws again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key 2067337668 matches the key the lambda_8 field was registered with.
            ComposerKt.traceEventStart(2067337668, i, -1, "life.league.genesis.core.alpha.component.segmentedcontrol.previews.ComposableSingletons$GenesisSegmentedControlPreviewKt.lambda-8.<anonymous> (GenesisSegmentedControlPreview.kt:156)");
        }
        // Mask 254 (binary 11111110) defaults the seven arguments after the text.
        GenesisTextKt.GenesisText__rcOaa0("In-Network", null, null, 0, 0, null, null, null, composer, 6, 254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    GenesisSegmentedControlPreviewLambda8() {
    }
}
