/*
 * Draws the label Out-of-Network as Genesis text when lambda_9 is composed, and skips when the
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

final class GenesisSegmentedControlPreviewLambda9 implements Function2<Composer, Integer, Unit> {
    public static final GenesisSegmentedControlPreviewLambda9 INSTANCE = new GenesisSegmentedControlPreviewLambda9();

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
        // When the low two bits of i equal 2 (for example i = 6, since 6 & 3 = 2) and the composer
        // is skipping, the earlier output is kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key 1932754979 matches the key the lambda_9 field was registered with.
            ComposerKt.traceEventStart(1932754979, i, -1, "life.league.genesis.core.alpha.component.segmentedcontrol.previews.ComposableSingletons$GenesisSegmentedControlPreviewKt.lambda-9.<anonymous> (GenesisSegmentedControlPreview.kt:163)");
        }
        // Only the text is passed; mask 254 leaves the seven arguments after it to their defaults.
        GenesisTextKt.GenesisText__rcOaa0("Out-of-Network", null, null, 0, 0, null, null, null, composer, 6, 254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    GenesisSegmentedControlPreviewLambda9() {
    }
}
