/*
 * Folds a State's hash into a running hash. For example, hash 1, state hash 4 and multiplier 31
 * give (1 + 4) * 31 = 155.
 */
package life.league.carehome.presentation.carehome;

import life.league.core.observable.State;

public final class CareHomeHashUtils {
    public static int combineHash(State $this$combineHash, int hash, int multiplier) {
        return (hash + $this$combineHash.hashCode()) * multiplier;
    }
}
