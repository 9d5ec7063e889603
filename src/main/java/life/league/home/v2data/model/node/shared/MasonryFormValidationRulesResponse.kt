/*
 * Holds one form validation rule decoded from JSON, mapping the wire names validationType and
 * payload onto type and value, with every field defaulting to null.
 */
package life.league.home.v2data.model.node.shared

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryFormValidationRulesResponse(
    @Json(name = "validationType")
    val type: String? = null,

    @Json(name = "payload")
    val value: Map<String, Any?>? = null,

    @Json(name = "statusMessage")
    val statusMessage: String? = null,

    @Json(name = "statusType")
    val statusType: String? = null
)
