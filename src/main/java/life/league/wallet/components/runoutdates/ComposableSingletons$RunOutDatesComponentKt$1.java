/*
 * Renders RunOutDatesComponent with two fixed date strings as the body of the composable lambda
 * held by ComposableSingletons$RunOutDatesComponentKt. The two-argument invoke unboxes the
 * composer and flags, calls the typed invoke and returns Unit. The typed invoke skips when allowed
 * and otherwise renders, inside trace events while tracing is on.
 */
package life.league.wallet.components.runoutdates;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$RunOutDatesComponentKt$1 implements Function2 {

    public static final ComposableSingletons$RunOutDatesComponentKt$1 INSTANCE = new ComposableSingletons$RunOutDatesComponentKt$1();

    public ComposableSingletons$RunOutDatesComponentKt$1() {
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // A value of 2 in the low two bits, together with a composer that allows skipping, keeps
        // the earlier output.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1088410071, i, -1, "life.league.wallet.components.runoutdates.ComposableSingletons$RunOutDatesComponentKt.lambda-1.<anonymous> (RunOutDatesComponent.kt:58)");
        }
        // Both dates go in as display strings; nothing here parses, checks or orders them.
        RunOutDatesComponentKt.RunOutDatesComponent("May 1, 2023", "May 15, 2003", null, composer, 54, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
