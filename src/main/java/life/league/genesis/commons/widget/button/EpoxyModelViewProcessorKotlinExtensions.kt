package life.league.genesis.commons.widget.button

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin extensions for models built with `life.league.genesis.commons.widget.button.ActionButton`
 */
inline fun ModelCollector.actionButton(modelInitializer: ActionButtonModelBuilder.() -> Unit) {
  // A new model is created for each call, configured by the initializer, and only then added to
  // the collector.
  add(ActionButtonModel_().apply(modelInitializer))
}

/**
 * Kotlin extensions for models built with `life.league.genesis.commons.widget.button.Button`
 */
inline fun ModelCollector.button(modelInitializer: ButtonModelBuilder.() -> Unit) {
  // The same pattern applies to each widget. The builder type limits the lambda to that model's
  // setters.
  add(ButtonModel_().apply(modelInitializer))
}

/**
 * Kotlin extensions for models built with `life.league.genesis.commons.widget.button.PillButton`
 */
inline fun ModelCollector.pillButton(modelInitializer: PillButtonModelBuilder.() -> Unit) {
  add(PillButtonModel_().apply(modelInitializer))
}

/**
 * Kotlin extensions for models built with `life.league.genesis.commons.widget.button.StickyButtonFooter`
 */
inline fun ModelCollector.stickyButtonFooter(modelInitializer: StickyButtonFooterModelBuilder.() -> Unit) {
  add(StickyButtonFooterModel_().apply(modelInitializer))
}
