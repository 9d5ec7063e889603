/*
 * Epoxy DSL helpers. Each one creates a generated model, applies the caller's initializer block to
 * it and adds it to the collector.
 */
package life.league.genesis.commons.widget.dialog

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.contentConfirmDialog(modelInitializer: ContentConfirmDialogModelBuilder.() -> Unit) {
    add(ContentConfirmDialogModel_().apply(modelInitializer))
}

fun ModelCollector.contentProviderInfo(modelInitializer: ContentProviderInfoModelBuilder.() -> Unit) {
    add(ContentProviderInfoModel_().apply(modelInitializer))
}
