/*
 * Implements QuestionnaireRepository by handing every call straight to the injected
 * QuestionnaireDataSource. Both the next-screen lookup and questionnaire generation pass the id
 * and optional responses through unchanged. Each returns the data source's Flow of Outcome as it
 * is, with no caching, mapping or error handling added here.
 */
package life.league.fhirquestionnaireflow.data.repository

import kotlinx.coroutines.flow.Flow

import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.data.datasource.QuestionnaireDataSource
import life.league.fhirquestionnaireflow.domain.model.NextResponseModel
import life.league.fhirquestionnaireflow.domain.repository.QuestionnaireRepository
import life.league.networking.callback.Outcome

class QuestionnaireRepositoryImpl(
    private val mockDataSource: QuestionnaireDataSource
) : QuestionnaireRepository {
    /**
     * A null responses list is forwarded as null.
     */
    override fun getNextScreenNodeQuestionnaire(
        id: String,
        responses: List<QuestionnaireResponse>?
    ): Flow<Outcome<NextResponseModel>> {
        return mockDataSource.getNextQuestionnaire(id, responses)
    }

    override fun generateQuestionnaire(
        id: String,
        responses: List<QuestionnaireResponse>?
    ): Flow<Outcome<Questionnaire>> {
        return mockDataSource.generateQuestionnaire(id, responses)
    }
}
