/*
 * Draws the label In-Network as Genesis text when lambda_3 is composed, and skips when the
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

final class GenesisSegmentedControlPreviewLambda3 implements Function2<Composer, Integer, Unit> {
    public static final GenesisSegmentedControlPreviewLambda3 INSTANCE = new GenesisSegmentedControlPreviewLambda3();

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
        // When the low two bits of i equal 2 (for example 6 & 3 = 2) and the composer is skipping,
        // the earlier output is kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The negative key -402570819 is used as given and matches the lambda_3 registration.
            ComposerKt.traceEventStart(-402570819, i, -1, "life.league.genesis.core.alpha.component.segmentedcontrol.previews.ComposableSingletons$GenesisSegmentedControlPreviewKt.lambda-3.<anonymous> (GenesisSegmentedControlPreview.kt:65)");
        }
        // Only the text is passed; mask 254 defaults the seven arguments after it.
        GenesisTextKt.GenesisText__rcOaa0("In-Network", null, null, 0, 0, null, null, null, composer, 6, 254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    GenesisSegmentedControlPreviewLambda3() {
    }
}
