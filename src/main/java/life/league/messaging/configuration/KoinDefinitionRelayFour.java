/*
 * Wraps Messaging.createMessageListMapper as a Koin definition: the resolving scope and parameters
 * go straight through, and the mapper it returns is handed back.
 */
package life.league.messaging.configuration;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that delegates to Messaging.
public final class KoinDefinitionRelayFour implements Function2 {
    public KoinDefinitionRelayFour() {}

    /**
     * Casts throw ClassCastException unless Koin passes a Scope first and a ParametersHolder
     * second.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return Messaging.createMessageListMapper((Scope) scope, (ParametersHolder) parameters);
    }

    public KoinDefinitionRelayFour(int i) {}
}
