/*
 * Answer value wrapping plain text, which is also its display string.
 */
package life.league.fhirquestionnaire.model

@JvmInline
value class ValueString(val value: String): Value {
    override fun getDisplayString(): String {
        return value
    }
}
