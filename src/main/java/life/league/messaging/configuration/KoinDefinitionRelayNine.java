/*
 * Wraps Messaging.createGetThreadDetailsUseCase as a Koin definition: the scope and parameters go
 * straight through, and the use case is returned.
 */
package life.league.messaging.configuration;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that delegates to Messaging.
public final class KoinDefinitionRelayNine implements Function2 {
    public KoinDefinitionRelayNine() {}

    /**
     * Casts throw ClassCastException unless Koin passes a Scope first and a ParametersHolder
     * second.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return Messaging.createGetThreadDetailsUseCase((Scope) scope, (ParametersHolder) parameters);
    }

    public KoinDefinitionRelayNine(int i) {}
}
