/*
 * Composable body that renders DelightWaitScreenUIJustData with a fixed long title and 0 as its
 * second argument. ComposableSingletons$DelightWaitScreenKt wraps the single INSTANCE into its
 * lambda_1. The generic Function2 entry unboxes the flags and delegates to the typed invoke.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.delight;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$DelightWaitScreenKt$1 implements Function2 {
    public static final ComposableSingletons$DelightWaitScreenKt$1 INSTANCE = new ComposableSingletons$DelightWaitScreenKt$1();

    public ComposableSingletons$DelightWaitScreenKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number and unboxed, so a null value here throws before
        // any drawing happens. The method always returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping. For example, i = 6 gives 6 & 3 = 2 and skips, while i = 1 gives 1 and
        // runs the body.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and trace end sit behind the same isTraceInProgress check, so no trace event
        // is emitted when tracing is off.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1865860920, i, -1, "life.league.zendedex.activities.legacy.ui.detail.dialog.delight.ComposableSingletons$DelightWaitScreenKt.lambda-1.<anonymous> (DelightWaitScreen.kt:135)");
        }
        DelightWaitScreenKt.DelightWaitScreenUIJustData("A very long title for this delightful dialog", 0, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
