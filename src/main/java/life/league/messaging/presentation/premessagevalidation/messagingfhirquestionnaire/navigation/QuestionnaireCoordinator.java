/*
 * Declares two navigation exits from a questionnaire step: to the message view with the collected
 * responses, or to another questionnaire chosen by id.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.navigation;

import java.util.List;

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse;

import org.jetbrains.annotations.NotNull;

public interface QuestionnaireCoordinator {
    void navigateToMessageView(@NotNull List<QuestionnaireResponse> responseList);
    void navigateToNextQuestionnaire(@NotNull String nextQuestionnaireId, @NotNull List<QuestionnaireResponse> questionnaireResponses);
}
