/*
 * Adapts NewAddressScreenKt.applyHeading to a Kotlin Function1 over a SemanticsPropertyReceiver,
 * for use as a semantics block, and the int constructor ignores its argument.
 */
package life.league.benefits.presentation.ordernewcard.newaddress;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ApplyHeadingFunction implements Function1 {
    public ApplyHeadingFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return NewAddressScreenKt.applyHeading((SemanticsPropertyReceiver) obj);
    }

    public ApplyHeadingFunction(int i) {
    }
}
