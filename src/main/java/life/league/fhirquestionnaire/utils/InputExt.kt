@file:JvmName("InputExtKt")

package life.league.fhirquestionnaire.utils

import life.league.fhirquestionnaire.model.ValueString
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent

/**
 * Kotlin source of the compiled form InputExtKt.java (left out: it calls ValueString's box_impl).
 * Null and empty input both return null, so no answer component is ever built around an empty
 * string.
 */
fun getValue(value: String?): QuestionnaireResponseItemAnswerComponent? {
    if (!value.isNullOrEmpty()) {
        return QuestionnaireResponseItemAnswerComponent(ValueString(value))
    }
    return null
}
