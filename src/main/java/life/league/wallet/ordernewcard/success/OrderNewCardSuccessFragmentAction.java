/*
 * Zero-argument callback whose invoke returns the result of
 * OrderNewCardSuccessFragment.runCompanionAction; the int constructor ignores its argument.
 */
package life.league.wallet.ordernewcard.success;

import kotlin.jvm.functions.Function0;

public final class OrderNewCardSuccessFragmentAction implements Function0 {
    public OrderNewCardSuccessFragmentAction() {
    }

    public OrderNewCardSuccessFragmentAction(int i) {
    }

    @Override
    public final Object invoke() {
        return OrderNewCardSuccessFragment.runCompanionAction();
    }
}
