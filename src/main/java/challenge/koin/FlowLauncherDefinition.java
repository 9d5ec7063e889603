/*
 * Adapts ChallengeUseCaseModule.provideFlowLauncher to Kotlin's two-argument function type, so
 * Koin can call it as a definition with scope and parameters.
 */
package challenge.koin;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.injection.ChallengeUseCaseModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FlowLauncherDefinition implements Function2 {
    public FlowLauncherDefinition() {}

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // The casts throw ClassCastException unless the arguments are a Scope and a
        // ParametersHolder, in that order.
        return ChallengeUseCaseModule.provideFlowLauncher((Scope) scope, (ParametersHolder) parameters);
    }

    public FlowLauncherDefinition(int i) {}
}
