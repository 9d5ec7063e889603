/*
 * Builds the request-side answer for a height input: fromDomain copies the component's id and
 * storage sources and packs the answer, unit and required flag into
 * HeightComponentAnswerAttributes, while componentType is left at its INPUT_HEIGHT default. The
 * JsonClass annotation makes Moshi serialize it through HeightComponentAnswerJsonAdapter.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer.ComponentType
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputHeightComponent

@JsonClass(generateAdapter = true)
data class HeightComponentAnswer(
    override val id: String,
    override val componentType: ComponentType = ComponentType.INPUT_HEIGHT,
    override val componentAttributes: HeightComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?
) : ActivityToolboxComponentAnswer {

    companion object {
        /**
         * Both the value and the unit string come from the input's backend-unit members. The value
         * is converted with getFloatValue, and a null answerInBackendUnit gives a null answer.
         */
        fun fromDomain(input: InputHeightComponent): ActivityToolboxComponentAnswer {
            return HeightComponentAnswer(
                id = input.id,
                componentAttributes = HeightComponentAnswerAttributes(
                    answer = input.answerInBackendUnit?.getFloatValue(),
                    unit = InputHeightComponent.MeasureUnit.toString(input.backendUnit),
                    required = input.validation.required
                ),
                componentStorageSources = input.storageSources
            )
        }
    }
}
