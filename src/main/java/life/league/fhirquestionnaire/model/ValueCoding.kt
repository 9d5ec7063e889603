/*
 * Answer value holding one Coding, displayed as its display text, or empty when null.
 */
package life.league.fhirquestionnaire.model

@JvmInline
value class ValueCoding(
    val value: Coding
): Value {
    override fun getDisplayString(): String {
        return value.display?:""
    }
}
