package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonClass

/**
 * Used to wrap [GenerateQuestionnaireApiData]
 */
@JsonClass(generateAdapter = true)
public data class GenerateQuestionnaireApiResponse(
    val data: GenerateQuestionnaireApiData,
)
