/*
 * Wraps ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$2.emptyCallbackTwo as a
 * Function0 whose invoke just returns Unit.INSTANCE.
 */
package life.league.zendedex.challenges.challenge.leavechallenge;

import kotlin.jvm.functions.Function0;

public final class LeaveGroupEmptyCallbackTwo implements Function0 {
    public LeaveGroupEmptyCallbackTwo() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt$2.emptyCallbackTwo();
    }

    /**
     * The int argument is ignored.
     */
    public LeaveGroupEmptyCallbackTwo(int i) {}
}
