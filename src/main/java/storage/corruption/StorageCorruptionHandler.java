/*
 * Raw Kotlin Function1 that passes a DataStore CorruptionException to StorageModule.a and returns
 * that result.
 */
package storage.corruption;

import androidx.datastore.core.CorruptionException;

import com.dynatrace.agent.storage.di.StorageModule;

import kotlin.jvm.functions.Function1;

public final class StorageCorruptionHandler implements Function1 {
    public StorageCorruptionHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException at this cast.
        return StorageModule.a((CorruptionException) obj);
    }

    public StorageCorruptionHandler(int i) {
    }
}
