/*
 * Extension builders that let a ModelCollector create an Epoxy model, configure it through the
 * initializer lambda, and add it.
 */
package life.league.wallet.components

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.epoxyTextView(modelInitializer: EpoxyTextViewModelBuilder.() -> Unit) {
    add(EpoxyTextViewModel_().apply { modelInitializer() })
}
fun ModelCollector.planProgressSectionHeader(modelInitializer: PlanProgressSectionHeaderModelBuilder.() -> Unit) {
    add(PlanProgressSectionHeaderModel_().apply { modelInitializer() })
}
