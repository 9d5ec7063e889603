/*
 * Wraps Messaging.createListenForThreadEventsUseCase as a Koin definition: the scope and
 * parameters go straight through, and the use case is returned.
 */
package life.league.messaging.configuration;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that delegates to Messaging.
public final class KoinDefinitionRelayTwo implements Function2 {
    public KoinDefinitionRelayTwo() {}

    /**
     * Casts throw ClassCastException unless Koin passes a Scope first and a ParametersHolder
     * second.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return Messaging.createListenForThreadEventsUseCase((Scope) scope, (ParametersHolder) parameters);
    }

    public KoinDefinitionRelayTwo(int i) {}
}
