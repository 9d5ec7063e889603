/*
 * Callback passed to the success sheet. invoke delegates to onActionNoOp, which only returns
 * Unit.INSTANCE.
 */
package life.league.zendedex.challenges.challenge.leaveteam;

import kotlin.jvm.functions.Function0;

public final class LeaveTeamSuccessNoOpAction implements Function0 {
    public LeaveTeamSuccessNoOpAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$LeaveTeamSuccessBottomSheetDialogScreenKt$1.onActionNoOp();
    }

    /**
     * The int argument is ignored; the shown call site passes 0.
     */
    public LeaveTeamSuccessNoOpAction(int i) {
    }
}
