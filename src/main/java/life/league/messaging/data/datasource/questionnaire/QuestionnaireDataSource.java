/*
 * Contract for loading questionnaires: one call builds a Questionnaire from a free-text
 * description plus optional earlier answers, and the other fetches the next step for an id. Each
 * call returns a Flow of Outcome values rather than throwing.
 */
package life.league.messaging.data.datasource.questionnaire;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import life.league.fhirquestionnaire.model.Questionnaire;
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse;
import life.league.messaging.domain.model.questionnaire.NextResponseModel;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface QuestionnaireDataSource {
    /**
     * Documents may be null when there are no earlier responses to send, but the description is
     * required.
     */
    @NotNull Flow<Outcome<Questionnaire>> generateQuestionnaire(@NotNull String description, @Nullable List<QuestionnaireResponse> documents);

    @NotNull Flow<Outcome<NextResponseModel>> getNextQuestionnaire(@NotNull String id);
}
