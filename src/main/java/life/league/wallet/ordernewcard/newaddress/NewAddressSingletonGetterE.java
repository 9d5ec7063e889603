/*
 * No-argument Kotlin function that returns ComposableSingletons$NewAddressScreenKt$2.noOpBack on
 * every invoke. The int constructor ignores its argument.
 */
package life.league.wallet.ordernewcard.newaddress;

import kotlin.jvm.functions.Function0;

public final class NewAddressSingletonGetterE implements Function0 {
    public NewAddressSingletonGetterE() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$NewAddressScreenKt$2.noOpBack();
    }

    public NewAddressSingletonGetterE(int i) {
    }
}
