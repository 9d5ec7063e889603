/*
 * Wraps a static create-or-join screen helper as a Function0, and invoke forwards the call and
 * returns its result.
 */
package life.league.zendedex.challenges.challenge.team.createjoin;

import kotlin.jvm.functions.Function0;

public final class CreateOrJoinTeamCallback2 implements Function0 {
    public CreateOrJoinTeamCallback2() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CreateOrJoinTeamScreenKt$1.lambda$1352365552$lambda$5();
    }

    /**
     * The int argument is ignored.
     */
    public CreateOrJoinTeamCallback2(int i) {
    }
}
