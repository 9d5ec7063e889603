/*
 * Wraps Messaging.createMessageInfoViewModel as a Koin definition, so Koin can build that view
 * model from its resolving scope and any definition parameters.
 */
package life.league.messaging.configuration;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that delegates to Messaging.
public final class KoinDefinitionRelayFifteen implements Function2 {
    public KoinDefinitionRelayFifteen() {}

    /**
     * Casts throw ClassCastException unless Koin passes a Scope first and a ParametersHolder
     * second.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return Messaging.createMessageInfoViewModel((Scope) scope, (ParametersHolder) parameters);
    }

    public KoinDefinitionRelayFifteen(int i) {}
}
