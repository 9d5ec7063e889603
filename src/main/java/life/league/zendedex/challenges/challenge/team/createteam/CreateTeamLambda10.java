/*
 * Wraps a static create-team screen helper as a Function0, and invoke forwards the call and
 * returns its result.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import kotlin.jvm.functions.Function0;

public final class CreateTeamLambda10 implements Function0 {
    public CreateTeamLambda10() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CreateTeamScreenKt$3.lambda$1819863414$lambda$73();
    }

    /**
     * The int argument is ignored.
     */
    public CreateTeamLambda10(int i) {
    }
}
