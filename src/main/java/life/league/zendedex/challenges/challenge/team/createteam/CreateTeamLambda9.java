/*
 * Wraps a static create-team screen helper as a Function1, casting its argument to String before
 * forwarding it.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import kotlin.jvm.functions.Function1;

public final class CreateTeamLambda9 implements Function1 {
    public CreateTeamLambda9() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException.
        return ComposableSingletons$CreateTeamScreenKt$3.lambda$1819863414$lambda$69((String) obj);
    }

    public CreateTeamLambda9(int i) {
    }
}
