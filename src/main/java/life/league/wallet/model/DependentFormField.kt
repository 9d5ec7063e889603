/*
 * Describes one field of a dependent form as read from JSON, and maps its snake_case keys onto
 * Kotlin property names.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every property has a default, a key missing from the JSON falls back to an empty string,
 * an empty list, false or null. value is the only var, so it can be changed after parsing.
 */
@JsonClass(generateAdapter = true)
data class DependentFormField(
        @Json(name = "display_name") val displayName : String = "",
        val key : String = "",
        @Json(name = "place_holder") val placeHolderText: String = "",
        val tooltip: Tooltip? = null,
        @Json(name = "data_type")val dataType : String = "",
        @Json(name = "input_type")val inputType : String = "",
        val validation : String = "",
        @Json(name = "content_options")val contentOptions : List<DependentFormContentOption> = emptyList(),
        @Json(name = "conditional_fields")val conditionalFields : List<ConditionalField> = emptyList(),
        val required : Boolean = false,
        var value: String = "",
)
