/*
 * Exposes ChallengeUseCaseModule.provideGetChallengeScreeningCompletedUseCase through Kotlin's
 * Function2, so Koin can invoke it as a definition with the resolving scope and parameters.
 */
package challenge.koin;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.injection.ChallengeUseCaseModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GetChallengeScreeningCompletedUseCaseDefinition implements Function2 {
    public GetChallengeScreeningCompletedUseCaseDefinition() {}

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Both arguments are cast before delegating, so a non-Scope or non-ParametersHolder value
        // throws ClassCastException here.
        return ChallengeUseCaseModule.provideGetChallengeScreeningCompletedUseCase((Scope) scope, (ParametersHolder) parameters);
    }

    public GetChallengeScreeningCompletedUseCaseDefinition(int i) {}
}
