/*
 * Turns ChallengeRepositoryModule.provideTeamLeaderboardPaginationRepository into a Kotlin
 * Function2, so Koin can invoke it as a definition receiving the resolving scope and the caller's
 * parameters.
 */
package challenge.koin;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.injection.ChallengeRepositoryModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TeamLeaderboardPaginationRepositoryDefinition implements Function2 {
    public TeamLeaderboardPaginationRepositoryDefinition() {}

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Both arguments must be Koin's Scope and ParametersHolder, or the casts throw
        // ClassCastException.
        return ChallengeRepositoryModule.provideTeamLeaderboardPaginationRepository((Scope) scope, (ParametersHolder) parameters);
    }

    public TeamLeaderboardPaginationRepositoryDefinition(int i) {}
}
