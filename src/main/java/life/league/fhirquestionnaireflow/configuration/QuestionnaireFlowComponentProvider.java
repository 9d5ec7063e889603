/*
 * A no-argument function that asks QuestionnaireFlowComponentImpl.provideDependency for the
 * questionnaire flow component each time it is invoked.
 */
package life.league.fhirquestionnaireflow.configuration;

import kotlin.jvm.functions.Function0;

public final class QuestionnaireFlowComponentProvider implements Function0 {
    public QuestionnaireFlowComponentProvider() {
    }

    @Override
    public final Object invoke() {
        return QuestionnaireFlowComponentImpl.provideDependency();
    }

    public QuestionnaireFlowComponentProvider(int i) {
    }
}
