/*
 * Composable body that renders GenesisInputLabel_29NGlto with the fixed text "Genesis Input Hint",
 * null, zero or false for its other arguments. One shared INSTANCE is what
 * ComposableSingletons$GenesisInputLabelKt wraps as its lambda.
 */
package life.league.genesis.core.component.input.label;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$GenesisInputLabelKt$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$GenesisInputLabelKt$1 INSTANCE = new ComposableSingletons$GenesisInputLabelKt$1();

    public ComposableSingletons$GenesisInputLabelKt$1() {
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
        // The label is skipped only when $changed & 3 equals 2 and the composer allows skipping.
        // Example: $changed = 6 gives 2, so with skipping on the group is skipped; $changed = 0
        // gives 0, so it renders.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Trace start and end are each guarded by isTraceInProgress, so neither runs while
            // tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2002925600, $changed, -1, "life.league.genesis.core.component.input.label.ComposableSingletons$GenesisInputLabelKt.lambda-1.<anonymous> (GenesisInputLabel.kt:68)");
            }
            GenesisInputLabelKt.GenesisInputLabel_29NGlto("Genesis Input Hint", null, 0, 0, null, false, $composer, 6, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
