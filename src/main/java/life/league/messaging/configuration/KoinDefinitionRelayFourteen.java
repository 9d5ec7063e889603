/*
 * Wraps Messaging.createMessagingInfoDocumentsSideEffects as a Koin definition, giving Koin one
 * entry point that builds those side effects from its scope and parameters.
 */
package life.league.messaging.configuration;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that delegates to Messaging.
public final class KoinDefinitionRelayFourteen implements Function2 {
    public KoinDefinitionRelayFourteen() {}

    /**
     * Casts throw ClassCastException unless the first argument is a Scope and the second a
     * ParametersHolder.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return Messaging.createMessagingInfoDocumentsSideEffects(
                (Scope) scope, (ParametersHolder) parameters);
    }

    public KoinDefinitionRelayFourteen(int i) {}
}
