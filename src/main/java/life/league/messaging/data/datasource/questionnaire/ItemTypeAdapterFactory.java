/*
 * Moshi adapter factory that passes every adapter request unchanged to
 * ItemTypeAdapter.createAdapter, forwarding the requested type, its annotations and the Moshi
 * instance.
 */
package life.league.messaging.data.datasource.questionnaire;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class ItemTypeAdapterFactory implements JsonAdapter.Factory {

    public ItemTypeAdapterFactory() {}

    @Override
    public final JsonAdapter<?> create(Type pType, Set<? extends Annotation> pSet, Moshi pMoshi) {
        return ItemTypeAdapter.createAdapter(pType, pSet, pMoshi);
    }

    /**
     * Ignores its int argument and builds the same stateless factory as the no-argument
     * constructor.
     */
    public ItemTypeAdapterFactory(int i) {}
}
