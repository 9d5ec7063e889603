/*
 * One-argument Kotlin function that casts its input to NewAddressInput, so other types throw
 * ClassCastException. It returns ComposableSingletons$NewAddressScreenKt$1.noOpNewAddressInput
 * applied to that input.
 */
package life.league.wallet.ordernewcard.newaddress;

import kotlin.jvm.functions.Function1;

public final class NewAddressInputActionD implements Function1 {
    public NewAddressInputActionD() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$NewAddressScreenKt$1.noOpNewAddressInput((NewAddressInput) obj);
    }

    public NewAddressInputActionD(int i) {
    }
}
