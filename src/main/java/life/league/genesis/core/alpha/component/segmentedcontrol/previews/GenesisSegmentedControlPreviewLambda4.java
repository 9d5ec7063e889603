/*
 * Draws the label Out-of-Network as Genesis text when lambda_4 is composed, and skips when the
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

final class GenesisSegmentedControlPreviewLambda4 implements Function2<Composer, Integer, Unit> {
    public static final GenesisSegmentedControlPreviewLambda4 INSTANCE = new GenesisSegmentedControlPreviewLambda4();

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
        // The low two bits of i are checked: i = 6 gives 6 & 3 = 2, so a skipping composer keeps
        // the earlier output. Any other result draws the label again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key 190917852 matches the key the lambda_4 field was registered with.
            ComposerKt.traceEventStart(190917852, i, -1, "life.league.genesis.core.alpha.component.segmentedcontrol.previews.ComposableSingletons$GenesisSegmentedControlPreviewKt.lambda-4.<anonymous> (GenesisSegmentedControlPreview.kt:72)");
        }
        // Mask 254 (binary 11111110) defaults the seven arguments after the text.
        GenesisTextKt.GenesisText__rcOaa0("Out-of-Network", null, null, 0, 0, null, null, null, composer, 6, 254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    GenesisSegmentedControlPreviewLambda4() {
    }
}
