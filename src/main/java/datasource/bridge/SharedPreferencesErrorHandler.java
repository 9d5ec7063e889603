/*
 * Wraps SharedPreferencesDataSource's encryption-error logger as a Function3, so the logger can be
 * handed over as a callback.
 */
package datasource.bridge;

import kotlin.jvm.functions.Function3;

import life.league.core.localdatasource.SharedPreferencesDataSource;

public final class SharedPreferencesErrorHandler implements Function3 {
    public SharedPreferencesErrorHandler() {
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The casts require String, String, Exception in that order; any other types throw
        // ClassCastException.
        return SharedPreferencesDataSource.Companion.logEncryptionError((String) p0, (String) p1, (Exception) p2);
    }

    public SharedPreferencesErrorHandler(int i) {
    }
}
