/*
 * Adds a BenefitActionsView model, configured by the given builder block, to an Epoxy collector.
 */
package life.league.wallet.components.actions

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.benefitActionsView(
    modelInitializer: BenefitActionsViewModelBuilder.() -> Unit
) {
    add(BenefitActionsViewModel_().apply(modelInitializer))
}
