/*
 * Wraps a static create-team screen helper as a Function0, and invoke forwards the call and
 * returns its result.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import kotlin.jvm.functions.Function0;

public final class CreateTeamLambda8 implements Function0 {
    public CreateTeamLambda8() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CreateTeamScreenKt$2.lambda$1146220037$lambda$43();
    }

    /**
     * The int argument is ignored.
     */
    public CreateTeamLambda8(int i) {
    }
}
