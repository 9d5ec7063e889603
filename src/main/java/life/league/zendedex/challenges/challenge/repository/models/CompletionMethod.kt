/*
 * Moshi builds this model's adapter from JsonClass; when absent, text and type default to empty
 * strings and counter defaults to null.
 */
package life.league.zendedex.challenges.challenge.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompletionMethod(
    val text: String = "",
    val type: String = "",
    val counter: Counter? = null
)
