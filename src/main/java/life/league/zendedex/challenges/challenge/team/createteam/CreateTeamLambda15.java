/*
 * Wraps a static create-team screen helper as a Function0, and invoke forwards the call and
 * returns its result.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import kotlin.jvm.functions.Function0;

public final class CreateTeamLambda15 implements Function0 {
    public CreateTeamLambda15() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CreateTeamScreenKt$4.lambda$371236536$lambda$87();
    }

    /**
     * The int argument is ignored.
     */
    public CreateTeamLambda15(int i) {
    }
}
