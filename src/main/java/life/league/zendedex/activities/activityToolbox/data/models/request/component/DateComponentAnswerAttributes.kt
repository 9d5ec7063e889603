/*
 * Holds the attributes payload of a date answer, together with DateOption, which copies a domain
 * date option field by field. The unit is stored as the string produced by
 * InputDateComponent.DateOptionUnit.toString.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass

import life.league.zendedex.activities.activityToolbox.data.models.request.AnswerComponentAttributes
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent

@JsonClass(generateAdapter = true)
data class DateComponentAnswerAttributes(
    val answer: String? = "",
    val required: Boolean,
    val additionalDateOptions: List<DateOption>? = emptyList()
) : AnswerComponentAttributes {
    @JsonClass(generateAdapter = true)
    data class DateOption(
        val id: String? = null,
        val text: String,
        val value: Int,
        val unit: String,
        val isSelected: Boolean,
        val code: String? = null
    ) {
        companion object {
            fun fromDomain(input: InputDateComponent.DateOption): DateOption =
                DateOption(
                    id = input.id,
                    text = input.text,
                    value = input.value,
                    unit = InputDateComponent.DateOptionUnit.toString(input.unit),
                    isSelected = input.isSelected,
                    code = input.code
                )
        }
    }
}
