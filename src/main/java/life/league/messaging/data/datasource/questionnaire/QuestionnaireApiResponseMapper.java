/*
 * Kotlin function object that casts its argument to QuestionnaireApiResponse and returns
 * QuestionnaireMockDataSourceImpl.mapToQuestionnaire of it, usable as a one-argument mapping
 * lambda.
 */
package life.league.messaging.data.datasource.questionnaire;

import kotlin.jvm.functions.Function1;

import life.league.messaging.data.model.questionnaire.QuestionnaireApiResponse;

public final class QuestionnaireApiResponseMapper implements Function1 {

    public QuestionnaireApiResponseMapper() {}

    @Override
    public final Object invoke(Object pQuestionnaireApiResponse) {
        return QuestionnaireMockDataSourceImpl.mapToQuestionnaire((QuestionnaireApiResponse) pQuestionnaireApiResponse);
    }

    /**
     * The int argument is ignored, and this behaves exactly like the no-argument constructor.
     */
    public QuestionnaireApiResponseMapper(int i) {}
}
