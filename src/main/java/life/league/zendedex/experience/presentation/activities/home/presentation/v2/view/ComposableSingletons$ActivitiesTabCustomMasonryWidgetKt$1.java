/*
 * Holds one shared composable body that draws the activities loading content. The generic invoke
 * unboxes the Composer and change flags and forwards them to the typed invoke. The typed invoke
 * either skips its group or emits the content between paired trace events.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v2.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.zendedex.experience.presentation.activities.components.ActivityLoadingCardKt;

final class ComposableSingletons$ActivitiesTabCustomMasonryWidgetKt$1 implements Function2 {
    /**
     * Single stateless instance that the sibling class wraps with the same key.
     */
    public static final ComposableSingletons$ActivitiesTabCustomMasonryWidgetKt$1 INSTANCE = new ComposableSingletons$ActivitiesTabCustomMasonryWidgetKt$1();

    public ComposableSingletons$ActivitiesTabCustomMasonryWidgetKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // With changed 6 (6 & 3 = 2) and a composer that allows skipping, the body is skipped and
        // earlier output is reused.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1768151507, changed, -1, "life.league.zendedex.experience.presentation.activities.home.presentation.v2.view.ComposableSingletons$ActivitiesTabCustomMasonryWidgetKt.lambda-1.<anonymous> (ActivitiesTabCustomMasonryWidget.kt:62)");
        }
        // The mask 1 marks the first argument as defaulted, as in rememberCampaignsListStore, so
        // the null passed is replaced.
        ActivityLoadingCardKt.ActivitiesLoadingContent(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
