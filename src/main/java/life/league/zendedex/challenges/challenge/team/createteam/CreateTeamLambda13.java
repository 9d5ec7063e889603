/*
 * Wraps a static create-team screen helper as a Function1, casting its argument to String before
 * forwarding it.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import kotlin.jvm.functions.Function1;

public final class CreateTeamLambda13 implements Function1 {
    public CreateTeamLambda13() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException.
        return ComposableSingletons$CreateTeamScreenKt$4.lambda$371236536$lambda$83((String) obj);
    }

    public CreateTeamLambda13(int i) {
    }
}
