/*
 * Holds one questionnaire response, marked with the "questionnaire" JSON:API type and read or
 * written as a JSON object.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

/**
 * Wraps [QuestionnaireApiResponse]
 */
@JsonApiObject(
    type = "questionnaire",
)
@JsonClass(generateAdapter = true)
public data class GenerateQuestionnaireApiData(
    val response: QuestionnaireApiResponse,
)
