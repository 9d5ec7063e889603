package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent

@JsonClass(generateAdapter = true)
data class InputHeightComponentAttributes(
    val unit: String = "",
    val answer: Float?,
    val altText: String?,
    val placeholder: String?,
    val validation: Validation
) : ComponentAttribute {
    @JsonClass(generateAdapter = true)
    data class Validation(
        val minimumValue: Float,
        val maximumValue: Float,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    ) {
        /**
         * The bounds and flags are copied unchanged. A null, empty or whitespace-only
         * customWarning becomes null, so the domain model only receives a warning that has visible
         * text.
         */
        fun toDomain() = InputHeightComponent.Validation(
            minimumValue = minimumValue,
            maximumValue = maximumValue,
            required = required,
            editable = editable,
            customWarning = customWarning.takeIf { !it.isNullOrBlank() }
        )
    }
}
