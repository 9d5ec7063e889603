package life.league.genesis.commons.widget.error

import com.airbnb.epoxy.ModelCollector

/** A kotlin specific extension for [AssetErrorBannerModel_]. */
fun ModelCollector.assetErrorBanner(modelInitializer: AssetErrorBannerModelBuilder.() -> Unit) {
  // The initializer runs on a new model before it is added, so every prop it sets is included.
  add(AssetErrorBannerModel_().apply { modelInitializer() })
}

/** A kotlin specific extension for [ErrorBannerModel_]. */
fun ModelCollector.errorBanner(modelInitializer: ErrorBannerModelBuilder.() -> Unit) {
  add(ErrorBannerModel_().apply { modelInitializer() })
}
