/*
 * Wraps OrderNewCardPagerActions.defaultNextValidation as a no-argument Kotlin function. Each
 * invoke calls it again and returns its result unchanged.
 */
package life.league.wallet.ordernewcard;

import kotlin.jvm.functions.Function0;

public final class OrderNewCardPagerActionD implements Function0 {
    public OrderNewCardPagerActionD() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return OrderNewCardPagerActions.defaultNextValidation();
    }

    public OrderNewCardPagerActionD(int i) {
    }
}
