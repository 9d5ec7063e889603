/*
 * Turns ChallengeRepositoryModule.provideGlobalLeaderboardPaginationRepository into a Kotlin
 * Function2, so Koin can invoke it as a definition with the resolving scope and the caller's
 * parameters.
 */
package challenge.koin;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.injection.ChallengeRepositoryModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GlobalLeaderboardPaginationRepositoryDefinition implements Function2 {
    public GlobalLeaderboardPaginationRepositoryDefinition() {}

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Arguments are cast to Scope and ParametersHolder; supplying any other types throws
        // ClassCastException.
        return ChallengeRepositoryModule.provideGlobalLeaderboardPaginationRepository((Scope) scope, (ParametersHolder) parameters);
    }

    public GlobalLeaderboardPaginationRepositoryDefinition(int i) {}
}
