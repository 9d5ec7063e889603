/*
 * Wraps a static create-team screen helper as a Function0, and invoke returns that helper's result
 * unchanged.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import kotlin.jvm.functions.Function0;

public final class CreateTeamLambda18 implements Function0 {
    public CreateTeamLambda18() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CreateTeamScreenKt$5.lambda$1588916460$lambda$97();
    }

    /**
     * The int argument is ignored.
     */
    public CreateTeamLambda18(int i) {
    }
}
