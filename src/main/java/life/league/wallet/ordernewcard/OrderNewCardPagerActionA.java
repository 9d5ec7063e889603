/*
 * Wraps OrderNewCardPagerActions.defaultDoneClick as a no-argument Kotlin function. Each invoke
 * calls it again and returns its result unchanged.
 */
package life.league.wallet.ordernewcard;

import kotlin.jvm.functions.Function0;

public final class OrderNewCardPagerActionA implements Function0 {
    public OrderNewCardPagerActionA() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return OrderNewCardPagerActions.defaultDoneClick();
    }

    public OrderNewCardPagerActionA(int i) {
    }
}
