/*
 * Composable lambda body that emits no UI: apart from optional tracing it does nothing. A single
 * shared INSTANCE is wrapped by ComposableSingletons$SheetDefaultsKt.lambda_1, so every use of
 * that lambda runs this one object.
 */
package life.league.genesis.core.component.modal.params;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SheetDefaultsKt$1 implements Function2 {
    public static final ComposableSingletons$SheetDefaultsKt$1 INSTANCE = new ComposableSingletons$SheetDefaultsKt$1();

    public ComposableSingletons$SheetDefaultsKt$1() {
    }

    /**
     * The generic entry unboxes changed through Number, so any numeric box is accepted, and it
     * always returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips when the low two bits of the flags equal 2 and the composer allows skipping; for
        // example i=2 gives 2&3=2 and skips, while i=3 gives 3 and runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end bracket an empty body; the key matches the one passed to
        // composableLambdaInstance.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(825287632, i, -1, "life.league.genesis.core.component.modal.params.ComposableSingletons$SheetDefaultsKt.lambda-1.<anonymous> (SheetDefaults.kt:131)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
