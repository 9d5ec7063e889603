/*
 * Remote source for messaging configs. get streams them as Outcome values, and startMessaging
 * sends the given questionnaire responses and streams back the start configs as Outcome values.
 */
package life.league.messaging.data.datasource;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse;
import life.league.messaging.domain.model.MessagingConfigs;
import life.league.messaging.domain.model.StartMessagingConfigs;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

public interface MessagingConfigsRemoteDataSource {
    @NotNull
    Flow<Outcome<MessagingConfigs>> get();

    /**
     * The list must be non-null; the contract does not say whether it may be empty.
     */
    @NotNull
    Flow<Outcome<StartMessagingConfigs>> startMessaging(
            @NotNull List<QuestionnaireResponse> questionnaireResponses);
}
