/*
 * Adds a run-out-dates Epoxy model to a ModelCollector after the caller's lambda configures it.
 */
package life.league.wallet.components.runoutdates

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.runOutDatesView(modelInitializer: RunOutDatesViewModelBuilder.() -> kotlin.Unit)  {
    val model_ = RunOutDatesViewModel_()
    // The initializer runs before add, so the collector gets a model that is already configured.
    modelInitializer.invoke(model_)
    this.add(model_)
}
