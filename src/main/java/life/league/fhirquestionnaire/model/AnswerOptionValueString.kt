/*
 * Answer option holding plain text, which is also its display string.
 */
package life.league.fhirquestionnaire.model

@JvmInline
value class AnswerOptionValueString(val value: String) : AnswerOptionValue {
    override fun getDisplayString(): String {
        return value
    }
}
