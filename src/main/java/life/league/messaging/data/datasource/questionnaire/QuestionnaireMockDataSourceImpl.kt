/*
 * Serves questionnaire data from bundled JSON assets instead of the network, behind the
 * QuestionnaireDataSource interface. Each method parses one fixed asset with getJsonApiFromAssets,
 * passes the parse result through mapSuccess to convert it to the domain model, and wraps the
 * Outcome in a single-item Flow.
 */
package life.league.messaging.data.datasource.questionnaire

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.messaging.data.mapper.mapToDomain
import life.league.messaging.data.mapper.toNextResponseModel
import life.league.messaging.data.model.questionnaire.NextAPIResponse
import life.league.messaging.data.model.questionnaire.QuestionnaireApiResponse
import life.league.messaging.domain.model.questionnaire.NextResponseModel
import life.league.networking.callback.Outcome

class QuestionnaireMockDataSourceImpl(
    private val appContext: Context
) : QuestionnaireDataSource {

    /**
     * flowOf takes an already computed value, so the asset is read and parsed when this method is
     * called, not when the flow is collected; each collector receives that one Outcome and then
     * completion.
     */
    override fun generateQuestionnaire(id: String, responses: List<QuestionnaireResponse>?): Flow<Outcome<Questionnaire>> =
        flowOf(
            appContext.getJsonApiFromAssets<QuestionnaireApiResponse>(QUESTIONNAIRE_TWO)
                .mapSuccess { it.mapToDomain() }
        )

    override fun getNextQuestionnaire(id: String): Flow<Outcome<NextResponseModel>> =
        flowOf(
            appContext.getJsonApiFromAssets<NextAPIResponse>(QUESTIONNAIRE_NEXT)
                .mapSuccess { it.toNextResponseModel() }
        )

    companion object {

        private const val QUESTIONNAIRE_TWO = "messaging_questionnaire_two.json"
        private const val QUESTIONNAIRE_NEXT = "messaging_questionnaire_next.json"
    }
}
