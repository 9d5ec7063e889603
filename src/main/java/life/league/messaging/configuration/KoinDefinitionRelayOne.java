/*
 * Wraps Messaging.createParticipantDataSource as a Koin definition: the scope and parameters go
 * straight through, and the data source it builds is returned.
 */
package life.league.messaging.configuration;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that delegates to Messaging.
public final class KoinDefinitionRelayOne implements Function2 {
    public KoinDefinitionRelayOne() {}

    /**
     * Casts throw ClassCastException unless the first argument is a Scope and the second a
     * ParametersHolder.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return Messaging.createParticipantDataSource((Scope) scope, (ParametersHolder) parameters);
    }

    public KoinDefinitionRelayOne(int i) {}
}
