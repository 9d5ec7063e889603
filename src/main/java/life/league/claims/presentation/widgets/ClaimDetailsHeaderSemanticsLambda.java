/*
 * A one-argument callback that casts its argument to SemanticsPropertyReceiver and returns
 * ClaimDetailsHeaderKt.headerSemantics applied to it. An argument of any other type throws
 * ClassCastException before the call.
 */
package life.league.claims.presentation.widgets;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ClaimDetailsHeaderSemanticsLambda implements Function1 {
    public ClaimDetailsHeaderSemanticsLambda() {}

    @Override
    public final Object invoke(Object receiver) {
        return ClaimDetailsHeaderKt.headerSemantics((SemanticsPropertyReceiver) receiver);
    }

    public ClaimDetailsHeaderSemanticsLambda(int i) {}
}
