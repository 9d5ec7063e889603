/*
 * Wraps a Kotlin one-argument function whose invoke casts its argument to BenefitAction and
 * returns the result of BenefitActionsView$Content$1.ignoreBenefitActionCategory.
 */
package life.league.wallet.components.actions;

import kotlin.jvm.functions.Function1;

import life.league.wallet.carddetails.domain.model.BenefitAction;

public final class BenefitActionsContentFunction2 implements Function1 {
    public BenefitActionsContentFunction2() {}

    @Override
    public final Object invoke(Object action) {
        // The argument is cast to BenefitAction, not a category type; anything else throws
        // ClassCastException.
        return BenefitActionsView$Content$1.ignoreBenefitActionCategory((BenefitAction) action);
    }

    public BenefitActionsContentFunction2(int unused) {}
}
