/*
 * Zero-argument function whose every call returns RewardsProgramScreenKt.noOpAction(); the int
 * constructor ignores its argument.
 */
package life.league.zendedex.rewardsprogram.presentation.program;

import kotlin.jvm.functions.Function0;

public final class RewardsProgramScreenSupplier implements Function0 {
    public RewardsProgramScreenSupplier() {
    }

    public RewardsProgramScreenSupplier(int i) {
    }

    @Override
    public final Object invoke() {
        return RewardsProgramScreenKt.noOpAction();
    }
}
