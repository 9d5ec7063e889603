/*
 * No-argument Kotlin function that returns ComposableSingletons$NewAddressScreenKt$1.noOpAction on
 * every invoke. The int constructor ignores its argument.
 */
package life.league.wallet.ordernewcard.newaddress;

import kotlin.jvm.functions.Function0;

public final class NewAddressSingletonGetterB implements Function0 {
    public NewAddressSingletonGetterB() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$NewAddressScreenKt$1.noOpAction();
    }

    public NewAddressSingletonGetterB(int i) {
    }
}
