/*
 * Function0 callback whose invoke returns Unit through
 * ComposableSingletons$TeamJoinedSuccessScreenKt$2.noOpAction; the int constructor ignores its
 * argument.
 */
package life.league.zendedex.challenges.challenge.team.joined;

import kotlin.jvm.functions.Function0;

public final class TeamJoinedNoOpAction implements Function0 {
    public TeamJoinedNoOpAction() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamJoinedSuccessScreenKt$2.noOpAction();
    }

    public TeamJoinedNoOpAction(int i) {}
}
