/*
 * Adapts a Kotlin one-argument function: invoke casts its argument to BenefitAction and returns
 * whatever ComposableSingletons$ActionsContainerKt$1.handleAction gives back.
 */
package life.league.wallet.components.actions;

import kotlin.jvm.functions.Function1;

import life.league.wallet.carddetails.domain.model.BenefitAction;

public final class ActionsContainerSingletonFunction implements Function1 {
    public ActionsContainerSingletonFunction() {}

    @Override
    public final Object invoke(Object action) {
        // An argument that is not a BenefitAction fails this cast with ClassCastException.
        return ComposableSingletons$ActionsContainerKt$1.handleAction((BenefitAction) action);
    }

    public ActionsContainerSingletonFunction(int unused) {}
}
