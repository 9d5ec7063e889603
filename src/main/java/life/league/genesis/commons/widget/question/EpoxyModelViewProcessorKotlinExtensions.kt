/*
 * Epoxy DSL helpers: each builds a new question model, configures it with the caller's lambda,
 * then adds it.
 */
package life.league.genesis.commons.widget.question

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.multipleSelectionQuestion(modelInitializer: MultipleSelectionQuestionModelBuilder.() -> Unit) {
    val model_ = MultipleSelectionQuestionModel_()
    modelInitializer.invoke(model_)
    // Adding after the lambda runs hands the collector a fully configured model.
    add(model_)
}

public inline fun ModelCollector.valueQuestion(modelInitializer: ValueQuestionModelBuilder.() -> Unit)
{
    val model_ = ValueQuestionModel_()
    modelInitializer.invoke(model_)
    add(model_)
}
