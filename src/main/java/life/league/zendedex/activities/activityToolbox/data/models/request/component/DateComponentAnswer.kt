/*
 * Turns an InputDateComponent from the domain layer into a DateComponentAnswer request model whose
 * componentType defaults to INPUT_DATE. The selected date is formatted with toIsoMidnightString,
 * and only the date options the user selected are kept and converted. Storage sources are passed
 * through unchanged.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass

import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent
import life.league.zendedex.activities.activityToolbox.extensions.toIsoMidnightString

@JsonClass(generateAdapter = true)
data class DateComponentAnswer(
    override val id: String,
    override val componentType: ActivityToolboxComponentAnswer.ComponentType = ActivityToolboxComponentAnswer.ComponentType.INPUT_DATE,
    override val componentAttributes: DateComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?
) : ActivityToolboxComponentAnswer {

    companion object {
        fun fromDomain(input: InputDateComponent): ActivityToolboxComponentAnswer =
            DateComponentAnswer(
                id = input.id,
                componentAttributes = DateComponentAnswerAttributes(
                    answer = input.selectedDate?.toIsoMidnightString(),
                    required = input.validation.required,
                    additionalDateOptions = input.dateOptions.filter { it.isSelected }.map {
                        DateComponentAnswerAttributes.DateOption.fromDomain(it)
                    }.ifEmpty { null }
                ),
                componentStorageSources = input.storageSources
            )
    }
}
