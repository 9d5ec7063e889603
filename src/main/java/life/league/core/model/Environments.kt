/*
 * Maps string keys to Environment entries, defaulting to an empty map when absent.
 */
package life.league.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Environments(
  val environments: Map<String, Environment> = emptyMap()
)
