package life.league.wallet.carddetails.livebalances.presentation

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a [TieredLiveBalanceViewModel_] set up by [modelInitializer] to this collector.
 */
public infix fun ModelCollector.tieredLiveBalanceView(modelInitializer: TieredLiveBalanceViewModelBuilder.() -> Unit) {
  // The initializer is applied before add, so the model is fully set up when collected.
  add(TieredLiveBalanceViewModel_().apply(modelInitializer))
}
