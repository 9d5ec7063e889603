/*
 * Callback passed as the confirmation sheet's primary click. invoke delegates to
 * onPrimaryClickNoOp, which only returns Unit.INSTANCE.
 */
package life.league.zendedex.challenges.challenge.leaveteam;

import kotlin.jvm.functions.Function0;

public final class LeaveTeamPrimaryClickNoOp implements Function0 {
    public LeaveTeamPrimaryClickNoOp() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt$1.onPrimaryClickNoOp();
    }

    /**
     * The int argument is ignored; the shown call site passes 0.
     */
    public LeaveTeamPrimaryClickNoOp(int i) {
    }
}
