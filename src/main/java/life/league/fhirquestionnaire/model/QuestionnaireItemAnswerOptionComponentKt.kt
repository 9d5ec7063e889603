/*
 * Maps each answer option variant to the Value type wrapping the same value.
 */
@file:JvmName("QuestionnaireItemAnswerOptionComponentKt")

package life.league.fhirquestionnaire.model

val AnswerOptionValue.toValue: Value
    get() {
        // There is no else branch, so any new AnswerOptionValue subtype needs its own branch here.
        return when (this) {
            is AnswerOptionValueBoolean -> ValueBoolean(value)
            is AnswerOptionValueCoding -> ValueCoding(value)
            is AnswerOptionValueInteger -> ValueInteger(value)
            is AnswerOptionValueString -> ValueString(value)
        }
    }
