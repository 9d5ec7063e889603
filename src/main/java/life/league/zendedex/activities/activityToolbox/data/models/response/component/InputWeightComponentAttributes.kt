/*
 * Holds the attributes of a weight input component as read from JSON. The nested Validation
 * carries the allowed range and the required and editable flags, and it converts to the domain
 * validation type.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputWeightComponent as DomainInputWeightComponent

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class InputWeightComponentAttributes(
    val unit: String = "",
    val answer: Float?,
    val altText: String?,
    val placeholder: String?,
    val validation: Validation,
) : ComponentAttribute {
    @JsonClass(generateAdapter = true)
    @StabilityInferred(parameters = 1)
    data class Validation(
        val minimumValue: Float,
        val maximumValue: Float,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null,
    ) {
        /**
         * A null or blank customWarning, such as "   ", becomes null, so the domain side gets
         * either null or text with at least one non-whitespace character.
         */
        fun toDomain(): DomainInputWeightComponent.Validation = DomainInputWeightComponent.Validation(
            minimumValue = minimumValue,
            maximumValue = maximumValue,
            required = required,
            editable = editable,
            customWarning = customWarning.takeIf { !it.isNullOrBlank() }
        )
    }
}
