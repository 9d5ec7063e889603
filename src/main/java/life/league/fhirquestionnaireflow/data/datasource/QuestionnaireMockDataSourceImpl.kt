/*
 * Serves questionnaire data from JSON files bundled in the app's assets instead of calling a
 * backend, and wraps each parsed result in a one-element Flow. Both methods ignore their id and
 * questionnaire responses, so every call reads the same fixed file. The asset is read and parsed
 * as soon as the method is called, not when the flow is collected, because flowOf receives a value
 * that is already computed.
 */
package life.league.fhirquestionnaireflow.data.datasource

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.data.mapper.mapToDomain
import life.league.fhirquestionnaireflow.data.model.NextApiResponseData
import life.league.fhirquestionnaireflow.data.model.QuestionnaireApiResponse
import life.league.fhirquestionnaireflow.domain.model.NextResponseModel
import life.league.networking.callback.Outcome

/**
 * Mock implementation of the Questionnaire data source, reading its responses from assets.
 */
internal class QuestionnaireMockDataSourceImpl(
    private val appContext: Context
) : QuestionnaireDataSource {

    override fun generateQuestionnaire(
        id: String,
        questionnaireResponse: List<QuestionnaireResponse>?
    ): Flow<Outcome<Questionnaire>> = flowOf(
        appContext.getJsonApiFromAssets<QuestionnaireApiResponse>(
            fileName = QUESTIONNAIRE_TWO
        ).mapSuccess { it.mapToDomain() }
    )

    override fun getNextQuestionnaire(
        id: String,
        questionnaireResponse: List<QuestionnaireResponse>?
    ): Flow<Outcome<NextResponseModel>> = flowOf(
        appContext.getJsonApiFromAssets<NextApiResponseData>(
            fileName = QUESTIONNAIRE_NEXT
        ).mapSuccess {
            // The parsed next-step payload is not used here. A successful parse always yields this
            // fixed model, with a literal node id and completed set to false.
            NextResponseModel(
                nodeId = "nodeId",
                completed = false,
            )
        }
    )

    companion object {
        // These names are resolved from the root of the assets folder by getJsonApiFromAssets.
        private const val QUESTIONNAIRE_TWO = "messaging_questionnaire_two.json"
        private const val QUESTIONNAIRE_NEXT = "messaging_questionnaire_next.json"
    }
}
