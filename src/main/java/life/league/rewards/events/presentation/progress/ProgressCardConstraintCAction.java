/*
 * A one-argument callback that casts its argument to ConstrainScope and passes it to
 * ProgressCardKt.firstConstraints, returning that call's result; a non-ConstrainScope argument
 * fails the cast.
 */
package life.league.rewards.events.presentation.progress;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.functions.Function1;

public final class ProgressCardConstraintCAction implements Function1 {
    public ProgressCardConstraintCAction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ProgressCardKt.firstConstraints((ConstrainScope) obj);
    }

    /**
     * The int argument is ignored; both constructors build the same stateless object.
     */
    public ProgressCardConstraintCAction(int i) {
    }
}
