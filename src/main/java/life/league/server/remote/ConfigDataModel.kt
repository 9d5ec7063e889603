/*
 * Holds one map of string keys to arbitrary values, with a Moshi-generated adapter.
 */
package life.league.server.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigDataModel(
    val attributes: Map<String, Any>,
)
