/*
 * Wraps ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$2.emptyCallbackOne as a
 * Function0 whose invoke just returns Unit.INSTANCE.
 */
package life.league.zendedex.challenges.challenge.leavechallenge;

import kotlin.jvm.functions.Function0;

public final class LeaveGroupEmptyCallbackOne implements Function0 {
    public LeaveGroupEmptyCallbackOne() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$2.emptyCallbackOne();
    }

    /**
     * The int argument is ignored.
     */
    public LeaveGroupEmptyCallbackOne(int i) {}
}
