/*
 * Composable body for the journey activities list screen that draws nothing. Apart from an
 * optional skip, it only brackets an empty section with trace events. The generic invoke casts its
 * arguments and forwards them to the typed one.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3.list;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$JourneyActivitiesListScreenKt$1 implements Function2 {
    public static final ComposableSingletons$JourneyActivitiesListScreenKt$1 INSTANCE = new ComposableSingletons$JourneyActivitiesListScreenKt$1();

    public ComposableSingletons$JourneyActivitiesListScreenKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When changed & 3 is 2 and the composer may skip, the group end is reached directly.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start and end checks are separate, so both must stay in step if content is added
        // between them.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1233491632, changed, -1, "life.league.zendedex.experience.presentation.activities.home.presentation.v3.list.ComposableSingletons$JourneyActivitiesListScreenKt.lambda-1.<anonymous> (JourneyActivitiesListScreen.kt:28)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
