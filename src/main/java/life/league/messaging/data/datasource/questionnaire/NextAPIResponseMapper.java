/*
 * Kotlin function object that casts its argument to NextAPIResponse and returns
 * QuestionnaireMockDataSourceImpl.mapToNextResponseModel of it, so it can be passed wherever a
 * one-argument mapping lambda is expected.
 */
package life.league.messaging.data.datasource.questionnaire;

import kotlin.jvm.functions.Function1;

import life.league.messaging.data.model.questionnaire.NextAPIResponse;

public final class NextAPIResponseMapper implements Function1 {

    public NextAPIResponseMapper() {}

    @Override
    public final Object invoke(Object pNextAPIResponse) {
        // Any argument that is not a NextAPIResponse fails here with a ClassCastException.
        return QuestionnaireMockDataSourceImpl.mapToNextResponseModel((NextAPIResponse) pNextAPIResponse);
    }

    public NextAPIResponseMapper(int i) {}
}
