/*
 * Turns an (index, map entry) pair into a feature flag key by casting both arguments and calling
 * featureFlagKey. An argument of the wrong type fails with ClassCastException before
 * featureFlagKey runs.
 */
package life.league.core.internal.featureflags.backend;

import java.util.Map;

import kotlin.jvm.functions.Function2;

/* Adapts BackendUserFeatureFlagsScreenKt.featureFlagKey to a Function2 over (index, entry). */
public final class IndexedEntryMapper implements Function2 {
    public IndexedEntryMapper() {}

    @Override
    public final Object invoke(Object index, Object entry) {
        return BackendUserFeatureFlagsScreenKt.featureFlagKey((Integer) index, (Map.Entry) entry);
    }

    /**
     * The int argument is ignored; this builds the same stateless mapper as the no-argument
     * constructor.
     */
    public IndexedEntryMapper(int i) {}
}
