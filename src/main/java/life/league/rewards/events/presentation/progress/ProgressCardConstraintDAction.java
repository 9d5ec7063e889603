/*
 * A one-argument callback that casts its argument to ConstrainScope and passes it to
 * ProgressCardKt.secondConstraints, returning that call's result; a non-ConstrainScope argument
 * fails the cast.
 */
package life.league.rewards.events.presentation.progress;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.functions.Function1;

public final class ProgressCardConstraintDAction implements Function1 {
    public ProgressCardConstraintDAction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ProgressCardKt.secondConstraints((ConstrainScope) obj);
    }

    /**
     * The int argument is ignored; both constructors build the same stateless object.
     */
    public ProgressCardConstraintDAction(int i) {
    }
}
