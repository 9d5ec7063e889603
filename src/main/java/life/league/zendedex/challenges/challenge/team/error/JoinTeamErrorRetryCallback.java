/*
 * Function0 callback for the join-team error screen. Its invoke only returns Unit.INSTANCE,
 * obtained through the screen holder's noOp accessor.
 */
package life.league.zendedex.challenges.challenge.team.error;

import kotlin.jvm.functions.Function0;

public final class JoinTeamErrorRetryCallback implements Function0 {
    public JoinTeamErrorRetryCallback() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$JoinTeamErrorScreenKt$1.noOp();
    }

    /**
     * The int argument is ignored.
     */
    public JoinTeamErrorRetryCallback(int i) {
    }
}
