/*
 * Wraps NewAddressScreenKt.ignoreNumberFieldAction as a no-argument Kotlin Function0 callback, and
 * both constructors create equivalent instances because the int is ignored.
 */
package life.league.benefits.presentation.ordernewcard.newaddress;

import kotlin.jvm.functions.Function0;

public final class IgnoreNumberFieldActionFunction implements Function0 {
    public IgnoreNumberFieldActionFunction() {
    }

    @Override
    public final Object invoke() {
        return NewAddressScreenKt.ignoreNumberFieldAction();
    }

    public IgnoreNumberFieldActionFunction(int i) {
    }
}
