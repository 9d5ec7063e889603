/*
 * Holds the attributes of a string-input component as read from JSON, together with nested
 * Validation rules that convert to the domain InputStringComponent.Validation.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputStringComponent

/**
 * Only inputMethod and validation are non-null, so parsing fails when either is missing. prefix,
 * suffix, altText, placeholder and answer may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class InputStringComponentAttributes(
    val prefix: String?,
    val suffix: String?,
    val altText: String?,
    val placeholder: String?,
    val answer: String?,
    val inputMethod: String,
    val validation: Validation
) : ComponentAttribute {
    @JsonClass(generateAdapter = true)
    data class Validation(
        val characterLimit: Int?,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    ) {
        // A missing character limit means the input is unlimited.
        fun toDomain(): InputStringComponent.Validation =
            InputStringComponent.Validation(
                characterLimit ?: Int.MAX_VALUE,
                required,
                editable,
                customWarning.takeIf { !it.isNullOrBlank() }
            )
    }
}
