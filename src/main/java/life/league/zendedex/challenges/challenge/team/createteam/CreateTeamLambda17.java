/*
 * Wraps a static create-team screen helper as a Function1, casting its argument to String before
 * forwarding it.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import kotlin.jvm.functions.Function1;

public final class CreateTeamLambda17 implements Function1 {
    public CreateTeamLambda17() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException.
        return ComposableSingletons$CreateTeamScreenKt$5.lambda$1588916460$lambda$95((String) obj);
    }

    public CreateTeamLambda17(int i) {
    }
}
