/*
 * Kotlin builder shortcuts for Epoxy: each function creates one generated row model, runs the
 * caller's initializer on it and adds it to the collector. A buildModels block can therefore
 * declare rows as nested lambdas.
 */
package life.league.genesis.commons.widget.row

import com.airbnb.epoxy.ModelCollector

/**
 * Inlining brings no gain here, so the compiler's warning about it is silenced.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun ModelCollector.actionRow(modelInitializer: ActionRowModelBuilder.() -> Unit) {
    // apply returns the model after the initializer has run, so the model is added already
    // configured.
    add(ActionRowModel_().apply(modelInitializer))
}

@Suppress("NOTHING_TO_INLINE")
inline fun ModelCollector.detailRow(modelInitializer: DetailRowModelBuilder.() -> Unit) {
    add(DetailRowModel_().apply(modelInitializer))
}

@Suppress("NOTHING_TO_INLINE")
inline fun ModelCollector.dualColumnRow(modelInitializer: DualColumnRowModelBuilder.() -> Unit) {
    add(DualColumnRowModel_().apply(modelInitializer))
}

@Suppress("NOTHING_TO_INLINE")
inline fun ModelCollector.dualTableRow(modelInitializer: DualTableRowModelBuilder.() -> Unit) {
    add(DualTableRowModel_().apply(modelInitializer))
}

@Suppress("NOTHING_TO_INLINE")
inline fun ModelCollector.insightRowView(modelInitializer: InsightRowViewModelBuilder.() -> Unit) {
    add(InsightRowViewModel_().apply(modelInitializer))
}

@Suppress("NOTHING_TO_INLINE")
inline fun ModelCollector.selectionRow(modelInitializer: SelectionRowModelBuilder.() -> Unit) {
    add(SelectionRowModel_().apply(modelInitializer))
}

@Suppress("NOTHING_TO_INLINE")
inline fun ModelCollector.statusButtonActionRow(modelInitializer: StatusButtonActionRowModelBuilder.() -> Unit) {
    add(StatusButtonActionRowModel_().apply(modelInitializer))
}
