/*
 * Wraps a static create-or-join screen helper as a Function0, and invoke returns that helper's
 * result unchanged.
 */
package life.league.zendedex.challenges.challenge.team.createjoin;

import kotlin.jvm.functions.Function0;

public final class CreateOrJoinTeamCallback1 implements Function0 {
    public CreateOrJoinTeamCallback1() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CreateOrJoinTeamScreenKt$1.lambda$1352365552$lambda$3();
    }

    /**
     * The int argument is ignored.
     */
    public CreateOrJoinTeamCallback1(int i) {
    }
}
