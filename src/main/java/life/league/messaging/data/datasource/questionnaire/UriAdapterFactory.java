/*
 * Moshi adapter factory that forwards each request unchanged to UriAdapter.createUriAdapter,
 * passing the type, annotations and Moshi instance it was given.
 */
package life.league.messaging.data.datasource.questionnaire;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class UriAdapterFactory implements JsonAdapter.Factory {

    public UriAdapterFactory() {}

    @Override
    public final JsonAdapter<?> create(Type pType, Set<? extends Annotation> pSet, Moshi pMoshi) {
        return UriAdapter.createUriAdapter(pType, pSet, pMoshi);
    }

    public UriAdapterFactory(int i) {}
}
