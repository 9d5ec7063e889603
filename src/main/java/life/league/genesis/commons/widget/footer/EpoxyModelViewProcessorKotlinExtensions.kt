package life.league.genesis.commons.widget.footer

import com.airbnb.epoxy.ModelCollector

/** A kotlin specific extension for [AppVersionFooterModel_]. */
fun ModelCollector.appVersionFooter(modelInitializer: AppVersionFooterModelBuilder.() -> Unit) {
  // Each call adds a new model whose props are set by the initializer.
  add(AppVersionFooterModel_().apply { modelInitializer() })
}
