/*
 * Lets Epoxy collectors add a card banner model configured by a lambda.
 */
package life.league.wallet.components.banner

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.cardBannerView(modelInitializer: CardBannerViewModelBuilder.() -> Unit) {
  add(CardBannerViewModel_().apply(modelInitializer)) }
