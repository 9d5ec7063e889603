/*
 * Zero-argument callback that returns ComposableSingletons$SelectMemberScreenKt$1.runFirstAction's
 * Unit; the int constructor ignores its argument.
 */
package life.league.wallet.ordernewcard.selectmember;

import kotlin.jvm.functions.Function0;

public final class SelectMemberFirstUnitAction implements Function0 {
    public SelectMemberFirstUnitAction() {
    }

    public SelectMemberFirstUnitAction(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$SelectMemberScreenKt$1.runFirstAction();
    }
}
