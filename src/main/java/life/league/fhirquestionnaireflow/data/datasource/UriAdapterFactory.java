/*
 * Moshi adapter factory that forwards each type and annotation set to UriAdapter.createUriAdapter.
 */
package life.league.fhirquestionnaireflow.data.datasource;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class UriAdapterFactory implements JsonAdapter.Factory {
    public UriAdapterFactory() {
    }

    @Override
    public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        JsonAdapter<?> createUriAdapter;
        // Moshi queries factories in registration order, so where this one is added decides
        // whether it or another factory serves a type.
        createUriAdapter = UriAdapter.createUriAdapter(type, annotations, moshi);
        return createUriAdapter;
    }

    public UriAdapterFactory(int i) {
    }
}
