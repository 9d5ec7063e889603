/*
 * Callback passed as the confirmation sheet's secondary click. invoke delegates to
 * onSecondaryClickNoOp, which only returns Unit.INSTANCE.
 */
package life.league.zendedex.challenges.challenge.leaveteam;

import kotlin.jvm.functions.Function0;

public final class LeaveTeamSecondaryClickNoOp implements Function0 {
    public LeaveTeamSecondaryClickNoOp() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt$1.onSecondaryClickNoOp();
    }

    /**
     * The int argument is ignored; the shown call site passes 0.
     */
    public LeaveTeamSecondaryClickNoOp(int i) {
    }
}
