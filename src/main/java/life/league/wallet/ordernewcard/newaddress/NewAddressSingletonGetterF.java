/*
 * No-argument Kotlin function that returns ComposableSingletons$NewAddressScreenKt$2.noOpNext on
 * every invoke. The int constructor ignores its argument.
 */
package life.league.wallet.ordernewcard.newaddress;

import kotlin.jvm.functions.Function0;

public final class NewAddressSingletonGetterF implements Function0 {
    public NewAddressSingletonGetterF() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$NewAddressScreenKt$2.noOpNext();
    }

    public NewAddressSingletonGetterF(int i) {
    }
}
