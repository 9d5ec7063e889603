package life.league.wallet.carddetails.policycard

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a [PolicyCardViewModel_] set up by [modelInitializer] to this collector.
 */
public infix fun ModelCollector.policyCardView(modelInitializer: PolicyCardViewModelBuilder.() -> Unit) {
  // The initializer is applied before add, so the model is fully set up when collected.
  add(PolicyCardViewModel_().apply(modelInitializer))
}
