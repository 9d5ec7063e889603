package life.league.home.v2data.model.node.shared

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every key is optional, and an absent key keeps the default shown, so both Booleans read as
 * false. A JSON null for hideLabel or showOptionalFlag is rejected during parsing.
 */
@JsonClass(generateAdapter = true)
data class MasonryFormFieldPropertiesResponse(
    @Json(name = "formId") val formId: String? = null,
    @Json(name = "formFieldId") val formFieldId: String? = null,
    @Json(name = "formFieldType") val formFieldType: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "hideLabel") val hideLabel: Boolean = false,
    @Json(name = "hint") val hint: String? = null,
    @Json(name = "showOptionalFlag") val showOptionalFlag: Boolean = false,
    @Json(name = "tooltipIcon") val tooltipIcon: String? = null,
    @Json(name = "tooltipLabel") val tooltipLabel: String? = null,
    @Json(name = "tooltipContent") val tooltipContent: String? = null,
    @Json(name = "validationRules") val validationRules: List<MasonryFormValidationRulesResponse>? = null,
    @Json(name = "inputStatus") val inputStatus: String? = null,
)
