/*
 * Renders a preview of the overview panel with two items. Systolic shows 110-118 mmHg with a
 * circle range icon, and Diastolic shows 152 mmHg with a diamond range icon; each icon is passed
 * as a drawable resource id. The typed invoke draws inside optional trace events or skips the
 * group. The untyped invoke casts its arguments, delegates to it and returns Unit, so the single
 * INSTANCE can be wrapped as a composable lambda.
 */
package life.league.dashboard.masonry2.overviewpanel.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

import life.league.dashboard.R;

import app.collections.ListFactory;

final class ComposableSingletons$OverviewPanelPreviewKt$2 implements Function2 {
    public static final ComposableSingletons$OverviewPanelPreviewKt$2 INSTANCE = new ComposableSingletons$OverviewPanelPreviewKt$2();

    public ComposableSingletons$OverviewPanelPreviewKt$2() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when changed & 3 equals 2 and the composer reports it may skip;
        // i = 2 can skip, while i = 0 gives 0 and draws.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The key 1467483549 matches the one that lambda_2 is registered with, which ties
                // the trace event to that wrapper.
                ComposerKt.traceEventStart(1467483549, i, -1, "life.league.dashboard.masonry2.overviewpanel.ui.ComposableSingletons$OverviewPanelPreviewKt.lambda-2.<anonymous> (OverviewPanelPreview.kt:44)");
            }
            // The list is built from an array, so the two items keep this order. The default flags
            // 2 mark the second argument, passed as null, to take its default.
            OverviewPanelViewKt.OverviewPanelView(new OverviewPanelUiModel(CollectionsKt__CollectionsKt.listOf(new OverviewPanelItemUiModel[]{new OverviewPanelItemUiModel("Systolic", ListFactory.listOf(new OverviewPanelTextBlockUiModel("110-118", "mmHg")), Integer.valueOf(R.drawable.ic_range_circle)), new OverviewPanelItemUiModel("Diastolic", ListFactory.listOf(new OverviewPanelTextBlockUiModel("152", "mmHg")), Integer.valueOf(R.drawable.ic_range_diamond))})), null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException if the first argument is not a Composer or the second
        // is not a Number.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
