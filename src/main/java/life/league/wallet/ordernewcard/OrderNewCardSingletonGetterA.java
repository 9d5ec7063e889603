/*
 * No-argument Kotlin function that returns
 * ComposableSingletons$OrderNewCardScreenKt$2.noOpCallback on every invoke. The int constructor
 * ignores its argument.
 */
package life.league.wallet.ordernewcard;

import kotlin.jvm.functions.Function0;

public final class OrderNewCardSingletonGetterA implements Function0 {
    public OrderNewCardSingletonGetterA() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$OrderNewCardScreenKt$2.noOpCallback();
    }

    public OrderNewCardSingletonGetterA(int i) {
    }
}
