package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDecimalComponent

@JsonClass(generateAdapter = true)
data class InputDecimalComponentAttributes(
    val prefix: String?,
    val suffix: String?,
    val altText: String?,
    val unit: String = "",
    val placeholder: String?,
    val answer: Float?,
    val validation: Validation
) : ComponentAttribute {
    /**
     * minimumValue, maximumValue, required and editable have no defaults, so the JSON must supply
     * each of them.
     */
    @JsonClass(generateAdapter = true)
    data class Validation(
        val minimumValue: Float,
        val maximumValue: Float,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    ) {
        /**
         * A null, empty or whitespace-only customWarning, such as "  ", reaches the domain as
         * null.
         */
        fun toDomain() =
            InputDecimalComponent.Validation(
                required = required,
                editable = editable,
                minimumValue = minimumValue,
                maximumValue = maximumValue,
                customWarning = customWarning.takeIf { !it.isNullOrBlank() }
            )
    }
}
