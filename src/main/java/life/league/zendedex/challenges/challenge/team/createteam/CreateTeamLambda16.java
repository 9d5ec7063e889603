/*
 * Wraps a static create-team screen helper as a Function0, and invoke passes back whatever it
 * returns.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import kotlin.jvm.functions.Function0;

public final class CreateTeamLambda16 implements Function0 {
    public CreateTeamLambda16() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CreateTeamScreenKt$4.lambda$371236536$lambda$89();
    }

    /**
     * The int argument is ignored.
     */
    public CreateTeamLambda16(int i) {
    }
}
