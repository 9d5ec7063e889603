/*
 * Composable body that renders GenesisInputHint with the fixed text "Genesis Input Hint" and null
 * for its next two arguments. A single shared INSTANCE is what
 * ComposableSingletons$GenesisInputHintKt wraps into its stored lambda.
 */
package life.league.genesis.core.component.input.hint;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$GenesisInputHintKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$GenesisInputHintKt$1 INSTANCE = new ComposableSingletons$GenesisInputHintKt$1();

    public ComposableSingletons$GenesisInputHintKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Function2 entry point: unboxes the Integer, which throws NullPointerException on null,
        // forwards to the int overload and returns Unit.INSTANCE.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer
        // allows skipping. Example: $changed = 6 gives 6 & 3 = 2, so with skipping on,
        // skipToGroupEnd runs; $changed = 1 gives 1, so the hint always renders.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Trace start and end are each guarded by isTraceInProgress, so neither runs when
            // tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1323648831, $changed, -1, "life.league.genesis.core.component.input.hint.ComposableSingletons$GenesisInputHintKt.lambda-1.<anonymous> (GenesisInputHint.kt:100)");
            }
            GenesisInputHintKt.GenesisInputHint("Genesis Input Hint", null, null, $composer, 6, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
