/*
 * Wraps Messaging.createGetDocumentsUseCase as a Koin definition: the resolving scope and
 * parameters go straight through, and the use case it builds is returned.
 */
package life.league.messaging.configuration;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that delegates to Messaging.
public final class KoinDefinitionRelayThirteen implements Function2 {
    public KoinDefinitionRelayThirteen() {}

    /**
     * Casts throw ClassCastException unless the first argument is a Scope and the second a
     * ParametersHolder.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return Messaging.createGetDocumentsUseCase((Scope) scope, (ParametersHolder) parameters);
    }

    public KoinDefinitionRelayThirteen(int i) {}
}
