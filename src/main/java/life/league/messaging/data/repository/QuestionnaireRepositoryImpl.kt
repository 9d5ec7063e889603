/*
 * Implements QuestionnaireRepository as a pass-through to a single QuestionnaireDataSource,
 * returning its Flows of Outcome unchanged.
 */
package life.league.messaging.data.repository

import kotlinx.coroutines.flow.Flow
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.messaging.data.datasource.questionnaire.QuestionnaireDataSource
import life.league.messaging.domain.model.questionnaire.NextResponseModel
import life.league.messaging.domain.repository.QuestionnaireRepository
import life.league.networking.callback.Outcome

/**
 * Whichever QuestionnaireDataSource is injected here supplies both the generated questionnaires
 * and the next-screen results.
 */
internal class QuestionnaireRepositoryImpl(
    private val mockDataSource: QuestionnaireDataSource,
) : QuestionnaireRepository {

    /**
     * questionnaireResponses may be null and is forwarded as given. Any handling of null is left
     * to the data source.
     */
    override fun generateQuestionnaire(id: String, questionnaireResponses: List<QuestionnaireResponse>?): Flow<Outcome<Questionnaire>> {
        return mockDataSource.generateQuestionnaire(id, questionnaireResponses)
    }

    override fun getNextScreenNodeQuestionnaire(id: String): Flow<Outcome<NextResponseModel>> {
        return mockDataSource.getNextQuestionnaire(id)
    }
}
