/*
 * Wraps a static create-team screen helper as a Function0, and invoke passes back whatever it
 * returns.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import kotlin.jvm.functions.Function0;

public final class CreateTeamLambda7 implements Function0 {
    public CreateTeamLambda7() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CreateTeamScreenKt$2.lambda$1146220037$lambda$41();
    }

    /**
     * The int argument is ignored.
     */
    public CreateTeamLambda7(int i) {
    }
}
