/*
 * Zero-argument callback that the success screen lambda remembers. invoke returns the Unit from
 * ComposableSingletons$OrderNewCardSuccessScreenKt$1.runUnitAction, and the int constructor
 * ignores its argument.
 */
package life.league.wallet.ordernewcard.success;

import kotlin.jvm.functions.Function0;

public final class OrderNewCardSuccessUnitAction implements Function0 {
    public OrderNewCardSuccessUnitAction() {
    }

    public OrderNewCardSuccessUnitAction(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$OrderNewCardSuccessScreenKt$1.runUnitAction();
    }
}
