/*
 * Answer value wrapping a java.net.URI, displayed as the URI's string form.
 */
package life.league.fhirquestionnaire.model

import java.net.URI

@JvmInline
value class ValueUri(
    val value: URI
): Value{
    override fun getDisplayString(): String {
        return value.toString()
    }
}
