/*
 * Request model for an answer to a string-input component, with a factory that builds it from the
 * domain InputStringComponent. fromDomain copies the id and storage sources, packs the answer text
 * and required flag into StringComponentAnswerAttributes, and leaves componentType at its
 * INPUT_STRING default.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputStringComponent

@JsonClass(generateAdapter = true)
data class StringComponentAnswer(
  override val id: String,
  override val componentType: ActivityToolboxComponentAnswer.ComponentType = ActivityToolboxComponentAnswer.ComponentType.INPUT_STRING,
  override val componentAttributes: StringComponentAnswerAttributes,
  override val componentStorageSources: List<Any>?
) : ActivityToolboxComponentAnswer {
  public companion object {
    internal fun fromDomain(input: InputStringComponent): ActivityToolboxComponentAnswer {
      // required comes from the component's validation settings, not from a field on the component
      // itself.
      val componentAttributes = StringComponentAnswerAttributes(
          answer = input.answer,
          required = input.validation.required
        )
      return StringComponentAnswer(
          id = input.id,
          componentAttributes = componentAttributes,
          componentStorageSources = input.storageSources
        )
    }
  }
}
