/*
 * Wraps OrderNewCardPagerActions.defaultPreviousClick as a no-argument Kotlin function. Each
 * invoke calls it again and returns its result unchanged.
 */
package life.league.wallet.ordernewcard;

import kotlin.jvm.functions.Function0;

public final class OrderNewCardPagerActionC implements Function0 {
    public OrderNewCardPagerActionC() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return OrderNewCardPagerActions.defaultPreviousClick();
    }

    public OrderNewCardPagerActionC(int i) {
    }
}
