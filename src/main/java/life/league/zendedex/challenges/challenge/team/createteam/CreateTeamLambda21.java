/*
 * Adapts the create-team fragment's static noOp helper to Function0, returning whatever that
 * helper returns.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import kotlin.jvm.functions.Function0;

public final class CreateTeamLambda21 implements Function0 {
    public CreateTeamLambda21() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CreateTeamFragment$onCreateView$1$1.noOp();
    }

    /**
     * The int argument is ignored.
     */
    public CreateTeamLambda21(int i) {
    }
}
