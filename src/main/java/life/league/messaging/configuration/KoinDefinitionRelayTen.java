/*
 * Wraps Messaging.createGetMessagingConfigsUseCase as a Koin definition: the scope and parameters
 * go straight through, and the use case is returned unchanged.
 */
package life.league.messaging.configuration;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that delegates to Messaging.
public final class KoinDefinitionRelayTen implements Function2 {
    public KoinDefinitionRelayTen() {}

    /**
     * Casts throw ClassCastException unless Koin passes a Scope first and a ParametersHolder
     * second.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return Messaging.createGetMessagingConfigsUseCase((Scope) scope, (ParametersHolder) parameters);
    }

    public KoinDefinitionRelayTen(int i) {}
}
