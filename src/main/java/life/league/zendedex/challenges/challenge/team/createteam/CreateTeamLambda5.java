/*
 * Wraps a static create-team screen helper as a Function1, casting its argument to String before
 * forwarding.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import kotlin.jvm.functions.Function1;

public final class CreateTeamLambda5 implements Function1 {
    public CreateTeamLambda5() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException.
        return ComposableSingletons$CreateTeamScreenKt$2.lambda$1146220037$lambda$37((String) obj);
    }

    public CreateTeamLambda5(int i) {
    }
}
