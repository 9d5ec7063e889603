/*
 * Two-argument Kotlin function that casts its inputs to AddressInput and String, so a type
 * mismatch throws ClassCastException. It returns
 * ComposableSingletons$NewAddressScreenKt$1.noOpAddressInputChange applied to both.
 */
package life.league.wallet.ordernewcard.newaddress;

import kotlin.jvm.functions.Function2;

import life.league.wallet.ordernewcard.newaddress.presentation.model.AddressInput;

public final class NewAddressInputHandlerC implements Function2 {
    public NewAddressInputHandlerC() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$NewAddressScreenKt$1.noOpAddressInputChange((AddressInput) obj, (String) obj2);
    }

    public NewAddressInputHandlerC(int i) {
    }
}
