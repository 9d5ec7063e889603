/*
 * Builds a questionnaire path from a single String argument through
 * MessagingQuestionnaire.buildQuestionnairePath; a non-String argument makes the cast throw
 * ClassCastException.
 */
package messaging.deeplink;

import kotlin.jvm.functions.Function1;

import life.league.messaging.navigation.MessagingDeepLinker;

public final class MessagingQuestionnaireRoute implements Function1 {
    public MessagingQuestionnaireRoute() {
    }

    @Override
    public final Object invoke(Object p0) {
        return MessagingDeepLinker.MessagingPaths.MessagingQuestionnaire.buildQuestionnairePath((String) p0);
    }

    public MessagingQuestionnaireRoute(int i) {
    }
}
