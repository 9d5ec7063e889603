/*
 * Wraps a static create-team screen helper as a Function0, and invoke forwards the call and
 * returns its result.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import kotlin.jvm.functions.Function0;

public final class CreateTeamLambda4 implements Function0 {
    public CreateTeamLambda4() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CreateTeamScreenKt$1.lambda$2138932342$lambda$27();
    }

    /**
     * The int argument is ignored.
     */
    public CreateTeamLambda4(int i) {
    }
}
