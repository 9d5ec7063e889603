/*
 * Wraps a static create-team screen helper as a Function1, casting the argument to String before
 * forwarding it.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import kotlin.jvm.functions.Function1;

public final class CreateTeamLambda1 implements Function1 {
    public CreateTeamLambda1() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException.
        return ComposableSingletons$CreateTeamScreenKt$1.lambda$2138932342$lambda$21((String) obj);
    }

    public CreateTeamLambda1(int i) {
    }
}
