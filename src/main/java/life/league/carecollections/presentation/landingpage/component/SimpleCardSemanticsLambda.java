/*
 * Adapts SimpleCardComponentKt.applyCardSemantics to Function1. The argument is cast to
 * SemanticsPropertyReceiver, and the call's result is returned unchanged.
 */
package life.league.carecollections.presentation.landingpage.component;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SimpleCardSemanticsLambda implements Function1 {

    public SimpleCardSemanticsLambda() {
    }

    public SimpleCardSemanticsLambda(int ignored) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object invoke) {
        // A non-receiver argument throws ClassCastException before the delegate runs.
        return SimpleCardComponentKt.applyCardSemantics((SemanticsPropertyReceiver) invoke);
    }
}
