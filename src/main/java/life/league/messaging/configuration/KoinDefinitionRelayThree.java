/*
 * Wraps Messaging.createAvailableParticipantsUseCase as a Koin definition: the resolving scope and
 * parameters go straight through, and the use case is returned unchanged.
 */
package life.league.messaging.configuration;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that delegates to Messaging.
public final class KoinDefinitionRelayThree implements Function2 {
    public KoinDefinitionRelayThree() {}

    /**
     * Casts throw ClassCastException unless Koin passes a Scope first and a ParametersHolder
     * second.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return Messaging.createAvailableParticipantsUseCase((Scope) scope, (ParametersHolder) parameters);
    }

    public KoinDefinitionRelayThree(int i) {}
}
