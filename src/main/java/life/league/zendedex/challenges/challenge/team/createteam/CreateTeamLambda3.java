/*
 * Wraps a static create-team screen helper as a Function0, and invoke returns its result
 * unchanged.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import kotlin.jvm.functions.Function0;

public final class CreateTeamLambda3 implements Function0 {
    public CreateTeamLambda3() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CreateTeamScreenKt$1.lambda$2138932342$lambda$25();
    }

    /**
     * The int argument is ignored.
     */
    public CreateTeamLambda3(int i) {
    }
}
