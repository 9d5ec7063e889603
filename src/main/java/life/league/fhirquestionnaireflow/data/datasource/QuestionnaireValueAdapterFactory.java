/*
 * Moshi adapter factory that defers every lookup to QuestionnaireValueAdapter.createValueAdapter
 * and returns that adapter unchanged.
 */
package life.league.fhirquestionnaireflow.data.datasource;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class QuestionnaireValueAdapterFactory implements JsonAdapter.Factory {
    public QuestionnaireValueAdapterFactory() {
    }

    @Override
    public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        JsonAdapter<?> createValueAdapter;
        // Moshi uses the first non-null adapter from its factories, so a null here lets a later
        // factory handle the type.
        createValueAdapter = QuestionnaireValueAdapter.createValueAdapter(type, annotations, moshi);
        return createValueAdapter;
    }

    public QuestionnaireValueAdapterFactory(int i) {
    }
}
