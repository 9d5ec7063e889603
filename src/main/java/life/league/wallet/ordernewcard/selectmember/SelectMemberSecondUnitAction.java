/*
 * Zero-argument callback that delegates to
 * ComposableSingletons$SelectMemberScreenKt$1.runSecondAction and returns its Unit; the int
 * constructor ignores its argument.
 */
package life.league.wallet.ordernewcard.selectmember;

import kotlin.jvm.functions.Function0;

public final class SelectMemberSecondUnitAction implements Function0 {
    public SelectMemberSecondUnitAction() {
    }

    public SelectMemberSecondUnitAction(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$SelectMemberScreenKt$1.runSecondAction();
    }
}
