/*
 * Wraps a static create-team screen helper as a Function0, and invoke passes back whatever it
 * returns.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import kotlin.jvm.functions.Function0;

public final class CreateTeamLambda20 implements Function0 {
    public CreateTeamLambda20() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CreateTeamScreenKt$5.lambda$1588916460$lambda$101();
    }

    /**
     * The int argument is ignored.
     */
    public CreateTeamLambda20(int i) {
    }
}
