/*
 * Adds a CoverageViewModel_ Epoxy model, set up by the given builder lambda, to the collector.
 */
package life.league.wallet.coverage.presentation

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.coverageView(
    modelInitializer: CoverageViewModelBuilder.() -> Unit
) {
    add(CoverageViewModel_().apply(modelInitializer))
}
