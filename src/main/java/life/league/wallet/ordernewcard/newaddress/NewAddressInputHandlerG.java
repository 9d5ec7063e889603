/*
 * Two-argument Kotlin function that casts its inputs to AddressInput and String, so a type
 * mismatch throws ClassCastException. It returns
 * ComposableSingletons$NewAddressScreenKt$2.noOpFieldChange applied to both.
 */
package life.league.wallet.ordernewcard.newaddress;

import kotlin.jvm.functions.Function2;

import life.league.wallet.ordernewcard.newaddress.presentation.model.AddressInput;

public final class NewAddressInputHandlerG implements Function2 {
    public NewAddressInputHandlerG() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$NewAddressScreenKt$2.noOpFieldChange((AddressInput) obj, (String) obj2);
    }

    public NewAddressInputHandlerG(int i) {
    }
}
