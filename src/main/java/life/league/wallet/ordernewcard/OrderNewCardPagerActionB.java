/*
 * Wraps OrderNewCardPagerActions.defaultCloseButtonClick as a no-argument Kotlin function. Each
 * invoke calls it again and returns its result unchanged.
 */
package life.league.wallet.ordernewcard;

import kotlin.jvm.functions.Function0;

public final class OrderNewCardPagerActionB implements Function0 {
    public OrderNewCardPagerActionB() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return OrderNewCardPagerActions.defaultCloseButtonClick();
    }

    public OrderNewCardPagerActionB(int i) {
    }
}
