/*
 * Starts a chat from a list of questionnaire answers and reports the resulting
 * StartMessagingConfigs as a Flow of Outcome values.
 */
package life.league.messaging.domain.repository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse;
import life.league.messaging.domain.model.StartMessagingConfigs;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

public interface StartMessagingRepository {
    /**
     * The answers list itself is non-null, though it may be empty.
     */
    @NotNull
    Flow<Outcome<StartMessagingConfigs>> startChat(@NotNull List<QuestionnaireResponse> answers);
}
