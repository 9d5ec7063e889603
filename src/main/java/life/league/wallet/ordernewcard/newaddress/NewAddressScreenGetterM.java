/*
 * No-argument Kotlin function that returns NewAddressScreenKt.noOpKeyboardAction on each invoke.
 * The int constructor ignores its argument.
 */
package life.league.wallet.ordernewcard.newaddress;

import kotlin.jvm.functions.Function0;

public final class NewAddressScreenGetterM implements Function0 {
    public NewAddressScreenGetterM() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return NewAddressScreenKt.noOpKeyboardAction();
    }

    public NewAddressScreenGetterM(int i) {
    }
}
