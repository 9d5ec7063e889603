/*
 * Offers ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$1.emptyCallbackTwo as
 * a Function0; invoking it only returns Unit.INSTANCE.
 */
package life.league.zendedex.challenges.challenge.leavechallenge;

import kotlin.jvm.functions.Function0;

public final class LeaveConfirmationEmptyCallbackTwo implements Function0 {
    public LeaveConfirmationEmptyCallbackTwo() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$1.emptyCallbackTwo();
    }

    /**
     * The int argument is ignored.
     */
    public LeaveConfirmationEmptyCallbackTwo(int i) {}
}
