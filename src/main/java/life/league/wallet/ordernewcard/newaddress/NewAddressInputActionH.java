/*
 * One-argument Kotlin function that casts its input to NewAddressInput, so other types throw
 * ClassCastException. It returns ComposableSingletons$NewAddressScreenKt$2.noOpFieldError applied
 * to that input.
 */
package life.league.wallet.ordernewcard.newaddress;

import kotlin.jvm.functions.Function1;

public final class NewAddressInputActionH implements Function1 {
    public NewAddressInputActionH() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$NewAddressScreenKt$2.noOpFieldError((NewAddressInput) obj);
    }

    public NewAddressInputActionH(int i) {
    }
}
