/*
 * Same shape as CustomField, but with JSON keys declared explicitly; both strings default to empty
 * when omitted.
 */
package life.league.core.model.user

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CustomFieldJson(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "value")
    val value: String = "",
)
