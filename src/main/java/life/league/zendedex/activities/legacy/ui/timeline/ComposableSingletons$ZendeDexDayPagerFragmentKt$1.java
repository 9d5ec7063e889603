/*
 * An empty composable body kept as one shared instance. When Compose calls it, it either skips its
 * group or emits nothing, and it only brackets the call with trace events when tracing is on. The
 * generic two-argument invoke unboxes the change flags, forwards them to the typed invoke and
 * returns Unit.
 */
package life.league.zendedex.activities.legacy.ui.timeline;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ZendeDexDayPagerFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$ZendeDexDayPagerFragmentKt$1 INSTANCE = new ComposableSingletons$ZendeDexDayPagerFragmentKt$1();
    
    public ComposableSingletons$ZendeDexDayPagerFragmentKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The group is skipped only when the low two bits of $changed equal 2 and the composer
        // also reports skipping. For example, $changed of 6 gives 6 & 3 = 2.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        }
        else {
            // The start and end trace calls are each guarded by the same check, so a trace event
            // is only opened and closed while tracing is in progress.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1215678872, $changed, -1, "life.league.zendedex.activities.legacy.ui.timeline.ComposableSingletons$ZendeDexDayPagerFragmentKt.lambda-1.<anonymous> (ZendeDexDayPagerFragment.kt:231)");
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }
}
