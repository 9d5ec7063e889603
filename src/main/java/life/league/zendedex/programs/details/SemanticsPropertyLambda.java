/*
 * Adapts progressHeader to Function1 so it can be used as a semantics block.
 */
package life.league.zendedex.programs.details;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SemanticsPropertyLambda implements Function1 {
    public SemanticsPropertyLambda() {}

    @Override
    public final Object invoke(Object receiver) {
        // A receiver that is not a SemanticsPropertyReceiver makes the cast throw
        // ClassCastException.
        return HealthProgramScreenKt.progressHeader((SemanticsPropertyReceiver) receiver);
    }

    public SemanticsPropertyLambda(int i) {}
}
