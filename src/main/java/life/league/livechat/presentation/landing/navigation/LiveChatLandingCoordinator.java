/*
 * Declares the navigation a live-chat landing screen can request: open live chat with the
 * collected questionnaire answers, open a questionnaire for a session, or go back.
 */
package life.league.livechat.presentation.landing.navigation;

import java.util.List;

import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel;

import org.jetbrains.annotations.NotNull;

public interface LiveChatLandingCoordinator {
    void navigateToLiveChat(@NotNull List<QuestionnaireResponseUIModel> responses);

    void navigateToQuestionnaire(@NotNull String sessionId);

    void navigateBack();
}
