/*
 * Wraps Messaging.createReadThreadUseCase as a Koin definition: the resolving scope and parameters
 * go straight through, and the use case is returned unchanged.
 */
package life.league.messaging.configuration;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that delegates to Messaging.
public final class KoinDefinitionRelaySeven implements Function2 {
    public KoinDefinitionRelaySeven() {}

    /**
     * Casts throw ClassCastException unless Koin passes a Scope first and a ParametersHolder
     * second.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return Messaging.createReadThreadUseCase((Scope) scope, (ParametersHolder) parameters);
    }

    public KoinDefinitionRelaySeven(int i) {}
}
