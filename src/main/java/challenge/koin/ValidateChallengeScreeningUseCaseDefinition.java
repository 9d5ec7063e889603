/*
 * Adapts ChallengeUseCaseModule.provideValidateChallengeScreeningUseCase to Kotlin's two-argument
 * function type, so Koin can run it as a definition with the resolving scope and parameters.
 */
package challenge.koin;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.injection.ChallengeUseCaseModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ValidateChallengeScreeningUseCaseDefinition implements Function2 {
    public ValidateChallengeScreeningUseCaseDefinition() {}

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // A Scope followed by a ParametersHolder is required; other argument types throw
        // ClassCastException from the casts.
        return ChallengeUseCaseModule.provideValidateChallengeScreeningUseCase((Scope) scope, (ParametersHolder) parameters);
    }

    public ValidateChallengeScreeningUseCaseDefinition(int i) {}
}
