/*
 * No-argument Kotlin function that returns ComposableSingletons$OrderNewCardScreenKt$2.noOpAction
 * on every invoke. The int constructor ignores its argument.
 */
package life.league.wallet.ordernewcard;

import kotlin.jvm.functions.Function0;

public final class OrderNewCardSingletonGetterB implements Function0 {
    public OrderNewCardSingletonGetterB() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$OrderNewCardScreenKt$2.noOpAction();
    }

    public OrderNewCardSingletonGetterB(int i) {
    }
}
