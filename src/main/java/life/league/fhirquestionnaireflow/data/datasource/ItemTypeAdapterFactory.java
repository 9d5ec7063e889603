/*
 * Moshi adapter factory that hands each requested type and annotation set to
 * ItemTypeAdapter.getAdapter and returns its result unchanged.
 */
package life.league.fhirquestionnaireflow.data.datasource;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class ItemTypeAdapterFactory implements JsonAdapter.Factory {
    public ItemTypeAdapterFactory() {
    }

    @Override
    public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        JsonAdapter<?> adapter;
        // If this returns null, Moshi moves on to the next registered factory for the type.
        adapter = ItemTypeAdapter.getAdapter(type, annotations, moshi);
        return adapter;
    }

    public ItemTypeAdapterFactory(int i) {
    }
}
