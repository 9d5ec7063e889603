/*
 * Zero-argument callback returning ComposableSingletons$SelectMemberScreenKt$2.runSecondAction's
 * Unit; the int passed to the second constructor is ignored.
 */
package life.league.wallet.ordernewcard.selectmember;

import kotlin.jvm.functions.Function0;

public final class SelectMemberFourthUnitAction implements Function0 {
    public SelectMemberFourthUnitAction() {
    }

    public SelectMemberFourthUnitAction(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$SelectMemberScreenKt$2.runSecondAction();
    }
}
