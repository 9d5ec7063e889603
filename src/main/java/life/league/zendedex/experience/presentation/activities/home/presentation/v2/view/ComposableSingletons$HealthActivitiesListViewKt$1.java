/*
 * Composable body that, when it is not skipped, emits nothing; it only opens and closes a trace
 * event while tracing is active. The generic invoke unboxes its arguments into the typed one.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v2.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HealthActivitiesListViewKt$1 implements Function2 {
    public static final ComposableSingletons$HealthActivitiesListViewKt$1 INSTANCE = new ComposableSingletons$HealthActivitiesListViewKt$1();

    public ComposableSingletons$HealthActivitiesListViewKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int changed) {
        // Skips the group when the two low change bits equal 2 and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end stay paired, and each runs only while tracing is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2036595888, changed, -1, "life.league.zendedex.experience.presentation.activities.home.presentation.v2.view.ComposableSingletons$HealthActivitiesListViewKt.lambda-1.<anonymous> (HealthActivitiesListView.kt:24)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
