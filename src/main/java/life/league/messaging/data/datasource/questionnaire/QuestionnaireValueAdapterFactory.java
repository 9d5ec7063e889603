/*
 * Moshi adapter factory that sends each adapter request unchanged to
 * QuestionnaireValueAdapter.createValueAdapter, along with the type, its annotations and the Moshi
 * instance.
 */
package life.league.messaging.data.datasource.questionnaire;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class QuestionnaireValueAdapterFactory implements JsonAdapter.Factory {

    public QuestionnaireValueAdapterFactory() {}

    @Override
    public final JsonAdapter<?> create(Type pType, Set<? extends Annotation> pSet, Moshi pMoshi) {
        return QuestionnaireValueAdapter.createValueAdapter(pType, pSet, pMoshi);
    }

    /**
     * The int argument has no effect, and the factory holds no state.
     */
    public QuestionnaireValueAdapterFactory(int i) {}
}
