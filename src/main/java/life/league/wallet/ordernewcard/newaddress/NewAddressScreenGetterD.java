/*
 * No-argument Kotlin function that returns NewAddressScreenKt.noOpTextFieldAction on each invoke.
 * The int constructor ignores its argument.
 */
package life.league.wallet.ordernewcard.newaddress;

import kotlin.jvm.functions.Function0;

public final class NewAddressScreenGetterD implements Function0 {
    public NewAddressScreenGetterD() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return NewAddressScreenKt.noOpTextFieldAction();
    }

    public NewAddressScreenGetterD(int i) {
    }
}
