/*
 * Model for qualifier flags read from JSON, where a missing flag defaults to false.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Qualifiers(
    @Json(name = "insurance_administered_by_third_party")
    val insuranceAdministeredByThirdParty: Boolean = false
)
