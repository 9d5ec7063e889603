/*
 * Adapts NewAddressScreenKt.ignoreTextFieldAction to a Kotlin Function0, returning that call's
 * result unchanged from invoke.
 */
package life.league.benefits.presentation.ordernewcard.newaddress;

import kotlin.jvm.functions.Function0;

public final class IgnoreTextFieldActionFunction implements Function0 {
    public IgnoreTextFieldActionFunction() {
    }

    @Override
    public final Object invoke() {
        return NewAddressScreenKt.ignoreTextFieldAction();
    }

    public IgnoreTextFieldActionFunction(int i) {
    }
}
