/*
 * Casts its single argument to ButtonAction, so other types throw ClassCastException. It then
 * returns ComposableSingletons$OrderNewCardErrorScreenKt$3.onButtonActionNoOp applied to that
 * argument.
 */
package life.league.wallet.ordernewcard.error;

import kotlin.jvm.functions.Function1;

import life.league.wallet.error.presentation.model.ButtonAction;

public final class OrderNewCardErrorButtonActionHandlerB implements Function1 {
    public OrderNewCardErrorButtonActionHandlerB() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$OrderNewCardErrorScreenKt$3.onButtonActionNoOp((ButtonAction) obj);
    }

    public OrderNewCardErrorButtonActionHandlerB(int i) {
    }
}
