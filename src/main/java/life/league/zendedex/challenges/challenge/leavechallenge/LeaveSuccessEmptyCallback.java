/*
 * Exposes ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt$1.emptyCallback as a
 * Function0 whose invoke just returns Unit.INSTANCE.
 */
package life.league.zendedex.challenges.challenge.leavechallenge;

import kotlin.jvm.functions.Function0;

public final class LeaveSuccessEmptyCallback implements Function0 {
    public LeaveSuccessEmptyCallback() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt$1.emptyCallback();
    }

    /**
     * The int argument is ignored.
     */
    public LeaveSuccessEmptyCallback(int i) {}
}
