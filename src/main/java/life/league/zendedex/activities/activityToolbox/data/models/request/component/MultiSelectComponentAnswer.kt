/*
 * Turns a domain multi-select input component into the answer object used in requests, keeping
 * only the options the user selected. The component type has a default, so `fromDomain` never
 * needs to set it; only the id, the selected options, the required flag and the storage sources
 * are copied from the input.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputMultiSelectComponent

@JsonClass(generateAdapter = true)
data class MultiSelectComponentAnswer(
    override val id: String,
    override val componentType: ActivityToolboxComponentAnswer.ComponentType = ActivityToolboxComponentAnswer.ComponentType.INPUT_MULTIPLE_SELECT,
    override val componentAttributes: MultiSelectComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?
) : ActivityToolboxComponentAnswer {
    companion object {
        /**
         * If no option is selected, `answerOptions` becomes an empty list rather than null. For
         * example, four options with the first and third selected give a list of two.
         */
        fun fromDomain(
            input: InputMultiSelectComponent
        ): ActivityToolboxComponentAnswer = MultiSelectComponentAnswer(
            id = input.id,
            componentAttributes = MultiSelectComponentAnswerAttributes(
                answerOptions = input.answer.filter { it.isSelected }.map {
                    // Each option that passes the filter is converted on its own by
                    // `AnswerOption.fromDomain`, and the input order is kept.
                    MultiSelectComponentAnswerAttributes.AnswerOption.fromDomain(it)
                },
                required = input.validation.required
            ),
            componentStorageSources = input.storageSources
        )
    }
}
