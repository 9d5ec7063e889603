/*
 * Renders a preview of the overview panel with one item, titled Average, whose single text block
 * reads 6 miles and which has no icon. The Composer-based invoke does the drawing inside optional
 * trace events, or skips the group. The two-Object invoke unpacks its arguments into that method,
 * so the shared INSTANCE can serve as a plain two-argument function.
 */
package life.league.dashboard.masonry2.overviewpanel.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.collections.ListFactory;

final class ComposableSingletons$OverviewPanelPreviewKt$1 implements Function2 {
    public static final ComposableSingletons$OverviewPanelPreviewKt$1 INSTANCE = new ComposableSingletons$OverviewPanelPreviewKt$1();

    public ComposableSingletons$OverviewPanelPreviewKt$1() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer allows skipping; for example i = 6 gives 6 & 3 = 2 and may skip, while i = 1
        // gives 1 and always draws.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key is the same key that lambda_1 is registered with in
                // ComposableSingletons$OverviewPanelPreviewKt.
                ComposerKt.traceEventStart(-1917347802, i, -1, "life.league.dashboard.masonry2.overviewpanel.ui.ComposableSingletons$OverviewPanelPreviewKt.lambda-1.<anonymous> (OverviewPanelPreview.kt:18)");
            }
            // The item's icon argument is null, and the default flags 2 have only bit 1 set, which
            // marks the second parameter to take its default.
            OverviewPanelViewKt.OverviewPanelView(new OverviewPanelUiModel(ListFactory.listOf(new OverviewPanelItemUiModel("Average", ListFactory.listOf(new OverviewPanelTextBlockUiModel("6", "miles")), null))), null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // When the body is skipped, skipToGroupEnd is needed so the composer moves past the
        // content drawn last time.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A first argument that is not a Composer, or a second that is not a Number, throws
        // ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
