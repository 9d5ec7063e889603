/*
 * Wraps a different static create-or-join screen helper as a Function0, and invoke passes back
 * whatever it returns.
 */
package life.league.zendedex.challenges.challenge.team.createjoin;

import kotlin.jvm.functions.Function0;

public final class CreateOrJoinTeamCallback3 implements Function0 {
    public CreateOrJoinTeamCallback3() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CreateOrJoinTeamScreenKt$1.lambda$2005624693$lambda$7();
    }

    /**
     * The int argument is ignored.
     */
    public CreateOrJoinTeamCallback3(int i) {
    }
}
