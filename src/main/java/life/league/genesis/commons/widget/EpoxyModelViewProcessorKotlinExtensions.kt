/*
 * Kotlin builder helpers for Epoxy. Each function creates a generated model, runs the caller's
 * block on it and adds it to the collector, so models can be declared inline inside a build block.
 */
package life.league.genesis.commons.widget

import com.airbnb.epoxy.ModelCollector

/**
 * The model is added only after the block has run, so the values set inside it are already in
 * place when it is added.
 */
fun ModelCollector.detailView(modelInitializer: DetailViewModelBuilder.() -> Unit) {
  DetailViewModel_()
    .apply(modelInitializer)
    .let { add(it) }
}

fun ModelCollector.expandableTextView(modelInitializer: ExpandableTextViewModelBuilder.() -> Unit) {
  ExpandableTextViewModel_()
    .apply(modelInitializer)
    .let { add(it) }
}

fun ModelCollector.feedbackView(modelInitializer: FeedbackViewModelBuilder.() -> Unit) {
  FeedbackViewModel_()
    .apply(modelInitializer)
    .let { add(it) }
}

fun ModelCollector.genesisDivider(modelInitializer: GenesisDividerModelBuilder.() -> Unit) {
  GenesisDividerModel_()
    .apply(modelInitializer)
    .let { add(it) }
}

fun ModelCollector.genesisSwitch(modelInitializer: GenesisSwitchModelBuilder.() -> Unit) {
  GenesisSwitchModel_()
    .apply(modelInitializer)
    .let { add(it) }
}
