/*
 * Moshi-decoded config entry in which only referenceRange has a default, so JSON may omit it and
 * get null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigResponseV3(
    val id: String,
    val name: String,
    val sourceType: String,
    val unit: UnitResponseV3,
    val order: Int?,
    val referenceRange: String? = null,
)
