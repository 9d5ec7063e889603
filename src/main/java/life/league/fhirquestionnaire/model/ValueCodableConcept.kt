/*
 * Answer value holding a list of codings; its display string ignores them.
 */
package life.league.fhirquestionnaire.model

class ValueCodableConcept(
    val coding: List<Coding>
): Value {
    override fun getDisplayString(): String {
        return ""
    }
}
