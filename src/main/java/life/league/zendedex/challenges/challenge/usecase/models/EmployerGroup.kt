/*
 * Wraps an optional Group for JSON, defaulting to null when the key is absent.
 */
package life.league.zendedex.challenges.challenge.usecase.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployerGroup(
    val group: Group? = null
)
