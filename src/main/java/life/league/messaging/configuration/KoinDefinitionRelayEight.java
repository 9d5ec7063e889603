/*
 * Wraps Messaging.createUnreadCountUseCase as a Koin definition: the scope and parameters go
 * straight through, and whatever it builds is returned.
 */
package life.league.messaging.configuration;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that delegates to Messaging.
public final class KoinDefinitionRelayEight implements Function2 {
    public KoinDefinitionRelayEight() {}

    /**
     * Both casts throw ClassCastException unless the first argument is a Scope and the second a
     * ParametersHolder.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return Messaging.createUnreadCountUseCase((Scope) scope, (ParametersHolder) parameters);
    }

    /**
     * The int argument is ignored; the instance matches the no-argument one.
     */
    public KoinDefinitionRelayEight(int i) {}
}
