/*
 * Offers ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$1.emptyCallbackOne as
 * a Function0; invoking it only returns Unit.INSTANCE.
 */
package life.league.zendedex.challenges.challenge.leavechallenge;

import kotlin.jvm.functions.Function0;

public final class LeaveConfirmationEmptyCallbackOne implements Function0 {
    public LeaveConfirmationEmptyCallbackOne() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$1.emptyCallbackOne();
    }

    /**
     * The int argument is ignored.
     */
    public LeaveConfirmationEmptyCallbackOne(int i) {}
}
