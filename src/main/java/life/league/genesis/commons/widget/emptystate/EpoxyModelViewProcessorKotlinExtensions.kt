/*
 * Extensions that build an empty-state model, apply the caller's initializer block, and add the
 * model to this Epoxy collector.
 */
package life.league.genesis.commons.widget.emptystate

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.genericEmptyState(modelInitializer: GenericEmptyStateModelBuilder.() -> Unit) {
    add(GenericEmptyStateModel_().apply(modelInitializer))
}

inline fun ModelCollector.healthProfileEmptyState(modelInitializer: HealthProfileEmptyStateModelBuilder.() -> Unit) {
    add(HealthProfileEmptyStateModel_().apply(modelInitializer))
}
