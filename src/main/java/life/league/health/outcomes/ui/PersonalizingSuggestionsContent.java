/*
 * Renders the "Personalizing suggestions..." friction screen as a composable Function2. The boxed
 * invoke unwraps the changed mask and hands it to the int overload. That overload skips the group
 * when Compose allows it, and otherwise wraps the FrictionScreen call in trace events while
 * tracing is on.
 */
package life.league.health.outcomes.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PersonalizingSuggestionsContent implements Function2<Composer, Integer, Unit> {
    public static final PersonalizingSuggestionsContent INSTANCE = new PersonalizingSuggestionsContent();

    public PersonalizingSuggestionsContent() {
    }

    /**
     * Unboxes the Integer; a null changed value throws NullPointerException before anything is
     * composed.
     */
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // Only the low two bits are tested. With i = 2, 2 & 3 is 2, so the group ends early if the
        // composer is skipping. With i = 0 or 1 the result is not 2, so the screen is emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(435805906, i, -1, "life.league.health.outcomes.ui.ComposableSingletons$OutcomeSuggestionsFragmentKt.lambda-1.<anonymous> (OutcomeSuggestionsFragment.kt:503)");
        }
        OutcomeSuggestionsFragmentKt.FrictionScreen("Personalizing suggestions...", "Give us a moment to find some helpful resources for you based on your answers", composer, 54);
        // The end event sits behind the same tracing check as the start, so the two calls pair up.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
