/*
 * Wraps a Kotlin one-argument function whose invoke casts its argument to BenefitAction and
 * returns the result of BenefitActionsView$Content$1.ignoreBenefitAction.
 */
package life.league.wallet.components.actions;

import kotlin.jvm.functions.Function1;

import life.league.wallet.carddetails.domain.model.BenefitAction;

public final class BenefitActionsContentFunction1 implements Function1 {
    public BenefitActionsContentFunction1() {}

    @Override
    public final Object invoke(Object action) {
        // A non-BenefitAction argument throws ClassCastException here.
        return BenefitActionsView$Content$1.ignoreBenefitAction((BenefitAction) action);
    }

    public BenefitActionsContentFunction1(int unused) {}
}
