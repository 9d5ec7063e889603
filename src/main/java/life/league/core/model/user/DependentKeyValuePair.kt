/*
 * Mutable key and nullable value pair, both defaulting to empty strings.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DependentKeyValuePair(
    var key: String = "",
    var value: String? = ""
)
