/*
 * No-argument Kotlin function that returns ComposableSingletons$NewAddressScreenKt$1.noOpClick on
 * every invoke. The int constructor ignores its argument.
 */
package life.league.wallet.ordernewcard.newaddress;

import kotlin.jvm.functions.Function0;

public final class NewAddressSingletonGetterA implements Function0 {
    public NewAddressSingletonGetterA() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$NewAddressScreenKt$1.noOpClick();
    }

    public NewAddressSingletonGetterA(int i) {
    }
}
