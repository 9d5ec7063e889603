/*
 * Gives a ModelCollector builder-style calls for the two policy-details views: each one creates a
 * new model, runs the caller's initializer on it, then adds it.
 */
package life.league.wallet.carddetails.policydetailscard

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.policyDetailsCardView(modelInitializer: PolicyDetailsCardViewModelBuilder.() -> Unit) {
    add(
        PolicyDetailsCardViewModel_()
            .apply { modelInitializer() }
    )
}

fun ModelCollector.policyDetailsSlotView(modelInitializer: PolicyDetailsSlotViewModelBuilder.() -> Unit) {
    add(
        PolicyDetailsSlotViewModel_()
            .apply { modelInitializer() }
    )
}
