/*
 * Function that casts its argument to QuestionnaireApiResponse and converts it with
 * QuestionnaireMockDataSourceImpl.toQuestionnaire; another argument type throws
 * ClassCastException, while null passes the cast unchanged.
 */
package life.league.fhirquestionnaireflow.data.datasource;

import kotlin.jvm.functions.Function1;

import life.league.fhirquestionnaireflow.data.model.QuestionnaireApiResponse;

public final class MockQuestionnaireApiResponseMapper implements Function1 {
    public MockQuestionnaireApiResponseMapper() {
    }

    @Override
    public final Object invoke(Object o) {
        return QuestionnaireMockDataSourceImpl.toQuestionnaire((QuestionnaireApiResponse) o);
    }

    public MockQuestionnaireApiResponseMapper(int i) {
    }
}
