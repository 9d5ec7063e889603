/*
 * Exposes noOpAction of ComposableSingletons$TeamCantJoinBottomSheetScreenKt$2 as a no-argument
 * Kotlin function; invoke returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamCantJoinSheetNoOpAction implements Function0 {
    public TeamCantJoinSheetNoOpAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamCantJoinBottomSheetScreenKt$2.noOpAction();
    }

    public TeamCantJoinSheetNoOpAction(int i) {}
}
