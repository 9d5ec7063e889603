/*
 * Adapts a Kotlin Function1 for benefit actions: invoke casts its argument to BenefitAction and
 * returns whatever ComposableSingletons$ActionsButtonsContainerKt$1.onActionClick returns for it.
 */
package life.league.wallet.components.actions.bottomsheet;

import kotlin.jvm.functions.Function1;

import life.league.wallet.carddetails.domain.model.BenefitAction;

public final class ActionsButtonsContainerFunction implements Function1 {
    public ActionsButtonsContainerFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        BenefitAction benefitAction = (BenefitAction) obj;
        return ComposableSingletons$ActionsButtonsContainerKt$1.onActionClick(benefitAction);
    }

    public ActionsButtonsContainerFunction(int i) {
    }
}
