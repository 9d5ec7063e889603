/*
 * Holds a counter's unit, input and goal strings, each with a default when omitted.
 */
package life.league.zendedex.challenges.challenge.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Counter(
    val unit: String = "",
    val input: String = "",
    val goal: String = "",
)
