/*
 * Turns ChallengeRepositoryModule.provideChallengeLeaderboardPaginationRepository into a Kotlin
 * two-argument function, so Koin can use it as a definition that receives the resolving scope and
 * the caller's parameters.
 */
package challenge.koin;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.injection.ChallengeRepositoryModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChallengeLeaderboardPaginationRepositoryDefinition implements Function2 {
    public ChallengeLeaderboardPaginationRepositoryDefinition() {}

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Function2 hands over plain Objects, so they are cast to Scope and ParametersHolder; a
        // wrong type throws ClassCastException.
        return ChallengeRepositoryModule.provideChallengeLeaderboardPaginationRepository((Scope) scope, (ParametersHolder) parameters);
    }

    public ChallengeLeaderboardPaginationRepositoryDefinition(int i) {}
}
