/*
 * Answer option holding a Coding; a null display shows as empty text.
 */
package life.league.fhirquestionnaire.model

@JvmInline
value class AnswerOptionValueCoding(val value: Coding) : AnswerOptionValue {
    override fun getDisplayString(): String {
        return value.display.orEmpty()
    }
}
