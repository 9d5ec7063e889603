/*
 * Request model that carries a decimal answer in an activity toolbox submission, serialized by
 * DecimalComponentAnswerJsonAdapter; componentType defaults to INPUT_DECIMAL, so fromDomain leaves
 * it out.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass

import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDecimalComponent

@JsonClass(generateAdapter = true)
data class DecimalComponentAnswer(
    override val id: String,
    override val componentType: ActivityToolboxComponentAnswer.ComponentType = ActivityToolboxComponentAnswer.ComponentType.INPUT_DECIMAL,
    override val componentAttributes: DecimalComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?,
) :
    ActivityToolboxComponentAnswer {   companion object {
    /**
     * Maps the domain component to the request shape; the answer text goes through toFloatOrNull,
     * so "12.5" becomes 12.5f while null or non-numeric text such as "abc" becomes a null answer.
     */
    fun fromDomain(input: InputDecimalComponent): ActivityToolboxComponentAnswer {
        return DecimalComponentAnswer(
            id = input.id,
            componentAttributes = DecimalComponentAnswerAttributes(
                answer = input.answer?.toFloatOrNull(),
                unit = input.unit,
                required = input.validation.required
            ),
            componentStorageSources = input.storageSources
        )
    }
}
}
