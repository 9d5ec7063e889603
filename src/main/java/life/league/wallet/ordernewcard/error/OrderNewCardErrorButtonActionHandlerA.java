/*
 * Casts its single argument to ButtonAction, so other types throw ClassCastException. It then
 * returns ComposableSingletons$OrderNewCardErrorScreenKt$2.onButtonActionNoOp applied to that
 * argument.
 */
package life.league.wallet.ordernewcard.error;

import kotlin.jvm.functions.Function1;

import life.league.wallet.error.presentation.model.ButtonAction;

public final class OrderNewCardErrorButtonActionHandlerA implements Function1 {
    public OrderNewCardErrorButtonActionHandlerA() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$OrderNewCardErrorScreenKt$2.onButtonActionNoOp((ButtonAction) obj);
    }

    public OrderNewCardErrorButtonActionHandlerA(int i) {
    }
}
