/*
 * Function that casts its argument to NextApiResponseData and maps it with
 * QuestionnaireMockDataSourceImpl.toNextResponseModel; another argument type throws
 * ClassCastException, while null passes the cast.
 */
package life.league.fhirquestionnaireflow.data.datasource;

import kotlin.jvm.functions.Function1;

import life.league.fhirquestionnaireflow.data.model.NextApiResponseData;

public final class MockNextApiResponseMapper implements Function1 {
    public MockNextApiResponseMapper() {
    }

    @Override
    public final Object invoke(Object o) {
        return QuestionnaireMockDataSourceImpl.toNextResponseModel((NextApiResponseData) o);
    }

    public MockNextApiResponseMapper(int i) {
    }
}
