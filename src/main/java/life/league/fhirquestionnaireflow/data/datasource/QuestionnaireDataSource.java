/*
 * Contract for fetching questionnaires: one call builds a questionnaire for an id, the other asks
 * what comes next, each optionally given earlier responses. Both return a Flow of Outcome, so
 * callers collect it to run the request and read success or failure.
 */
package life.league.fhirquestionnaireflow.data.datasource;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import life.league.fhirquestionnaire.model.Questionnaire;
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse;
import life.league.fhirquestionnaireflow.domain.model.NextResponseModel;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface QuestionnaireDataSource {
    @NotNull
    Flow<Outcome<Questionnaire>> generateQuestionnaire(@NotNull String id, @Nullable List<QuestionnaireResponse> responses);

    @NotNull
    Flow<Outcome<NextResponseModel>> getNextQuestionnaire(@NotNull String id, @Nullable List<QuestionnaireResponse> responses);
}
