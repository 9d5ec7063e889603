/*
 * Epoxy DSL helpers that build a LiveBalance or LiveBalanceNetworkWidget model, run the caller's
 * setup block on it, then add it to the collector.
 */
package life.league.genesis.commons.components.benefits.livebalance

@JvmName("liveBalance")
inline fun com.airbnb.epoxy.ModelCollector.liveBalance(modelInitializer: LiveBalanceModelBuilder.() -> kotlin.Unit) = add(LiveBalanceModel_().apply(modelInitializer))

@JvmName("liveBalanceNetworkWidget")
inline fun com.airbnb.epoxy.ModelCollector.liveBalanceNetworkWidget(modelInitializer: LiveBalanceNetworkWidgetModelBuilder.() -> kotlin.Unit) = add(LiveBalanceNetworkWidgetModel_().apply(modelInitializer))
