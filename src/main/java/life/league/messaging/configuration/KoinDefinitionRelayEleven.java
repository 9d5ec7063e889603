/*
 * Wraps Messaging.createMessagingRepository as a Koin definition: the scope and parameters go
 * straight through, and its result is returned unchanged.
 */
package life.league.messaging.configuration;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that delegates to Messaging.
public final class KoinDefinitionRelayEleven implements Function2 {
    public KoinDefinitionRelayEleven() {}

    /**
     * Argument order matters: the first must be a Scope and the second a ParametersHolder, or the
     * cast throws.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return Messaging.createMessagingRepository((Scope) scope, (ParametersHolder) parameters);
    }

    public KoinDefinitionRelayEleven(int i) {}
}
