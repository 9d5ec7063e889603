/*
 * Builds the request answer for an integer input component from its domain model. It copies the
 * id, storage sources, unit and required flag, and turns the domain's text answer into a nullable
 * Int. Moshi serializes the result through its JSON adapter.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer.ComponentType
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputIntegerComponent

@JsonClass(generateAdapter = true)
data class IntegerComponentAnswer(
    override val id: String,
    override val componentType: ComponentType = ComponentType.INPUT_INTEGER,
    override val componentAttributes: IntegerComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?,
) : ActivityToolboxComponentAnswer {
    companion object {
        /**
         * Returns the answer as the shared ActivityToolboxComponentAnswer type, and componentType
         * takes its default INPUT_INTEGER.
         */
        fun fromDomain(input: InputIntegerComponent): ActivityToolboxComponentAnswer {
            // toIntOrNull makes "42" into 42, while "4.5", "", text or a number beyond Int range
            // becomes null, as does a null answer.
            return IntegerComponentAnswer(
                id = input.id,
                componentStorageSources = input.storageSources,
                componentAttributes = IntegerComponentAnswerAttributes(
                    answer = input.answer?.toIntOrNull(),
                    unit = input.unit,
                    required = input.validation.required
                )
            )
        }
    }
}
