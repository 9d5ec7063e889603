/*
 * Describes the JSON attributes of an integer input component, including its allowed range and
 * requirement flags, and maps the validation block to the domain model.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputIntegerComponent

/**
 * When JSON omits unit it falls back to an empty string, while inputMethod and validation have no
 * default and must be present.
 */
@JsonClass(generateAdapter = true)
data class InputIntegerComponentAttributes(
    val prefix: String?,
    val suffix: String?,
    val altText: String?,
    val placeholder: String?,
    val answer: Int?,
    val unit: String = "",
    val inputMethod: List<String>,
    val validation: Validation
) : ComponentAttribute {
    @JsonClass(generateAdapter = true)
    data class Validation(
        val minimumValue: Int,
        val maximumValue: Int,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    ) {
        /**
         * Blank warnings such as "  " become null, so the domain model only sees non-blank text.
         */
        fun toDomain() =
            InputIntegerComponent.Validation(
                minimumValue = minimumValue,
                maximumValue = maximumValue,
                required = required,
                editable = editable,
                customWarning = customWarning?.takeIf { it.isNotBlank() }
            )
    }
}
