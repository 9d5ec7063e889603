/*
 * Request model for a weight input answer, serialized through Moshi. fromDomain turns a domain
 * InputWeightComponent into it, and componentType falls back to INPUT_WEIGHT when not given.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputWeightComponent

@JsonClass(generateAdapter = true)
data class WeightComponentAnswer(
    override val id: String,
    override val componentType: ActivityToolboxComponentAnswer.ComponentType =
      ActivityToolboxComponentAnswer.ComponentType.INPUT_WEIGHT,
    override val componentAttributes: WeightComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?
): ActivityToolboxComponentAnswer {
    companion object {
        fun fromDomain(input: InputWeightComponent): ActivityToolboxComponentAnswer {
          // componentType is left out so its INPUT_WEIGHT default applies. answer becomes null
          // when answerInBackendUnit is null or does not parse as a float, e.g. "72.5" gives 72.5f
          // but "abc" gives null.
          return WeightComponentAnswer(
            id = input.id,
            componentStorageSources = input.storageSources,
            componentAttributes = WeightComponentAnswerAttributes(
              answer = input.answerInBackendUnit?.toFloatOrNull(),
              unit = InputWeightComponent.MeasureUnit.toString(input.backendUnit),
              required = input.validation.required
            )
          )
        }
    }
}
