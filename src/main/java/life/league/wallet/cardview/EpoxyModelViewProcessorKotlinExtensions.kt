/*
 * These are Epoxy builder helpers: each one creates a new generated model, applies the caller's
 * initializer to it and adds it to the collector.
 */
package life.league.wallet.cardview

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.walletCardItemView(modelInitializer: WalletCardItemViewModelBuilder.() -> Unit) {
  add(WalletCardItemViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.walletCardView(modelInitializer: WalletCardViewModelBuilder.() -> Unit) {
  add(WalletCardViewModel_().apply(modelInitializer))
}
