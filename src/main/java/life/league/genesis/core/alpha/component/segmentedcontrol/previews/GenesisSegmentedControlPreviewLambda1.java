/*
 * Draws the label In-Network as Genesis text when lambda_1 is composed, and skips the work when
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

final class GenesisSegmentedControlPreviewLambda1 implements Function2<Composer, Integer, Unit> {
    public static final GenesisSegmentedControlPreviewLambda1 INSTANCE = new GenesisSegmentedControlPreviewLambda1();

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
        // The low two bits of the changed mask are checked: for example i = 6 gives 6 & 3 = 2.
        // With a skipping composer, the earlier output is kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(604127732, i, -1, "life.league.genesis.core.alpha.component.segmentedcontrol.previews.ComposableSingletons$GenesisSegmentedControlPreviewKt.lambda-1.<anonymous> (GenesisSegmentedControlPreview.kt:23)");
        }
        // Only the text is supplied. Mask 254 (binary 11111110) marks the seven following
        // arguments as defaulted.
        GenesisTextKt.GenesisText__rcOaa0("In-Network", null, null, 0, 0, null, null, null, composer, 6, 254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    GenesisSegmentedControlPreviewLambda1() {
    }
}
