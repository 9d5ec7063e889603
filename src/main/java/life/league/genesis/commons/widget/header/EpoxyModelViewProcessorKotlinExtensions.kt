/*
 * Adds builder-style helpers for Epoxy model collectors: each one creates a fresh model, applies
 * the caller's initializer block to it, then adds it to the collector.
 */
package life.league.genesis.commons.widget.header

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.header(modelInitializer: HeaderModelBuilder.() -> Unit) {
    add(HeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.pageHeader(modelInitializer: PageHeaderModelBuilder.() -> Unit) {
    add(PageHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.simpleAvatarHeader(modelInitializer: SimpleAvatarHeaderModelBuilder.() -> Unit) {
    add(SimpleAvatarHeaderModel_().apply(modelInitializer))
}
