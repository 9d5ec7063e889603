/*
 * Zero-argument callback returning ComposableSingletons$SelectMemberScreenKt$2.runFirstAction's
 * Unit; the int passed to the second constructor is unused.
 */
package life.league.wallet.ordernewcard.selectmember;

import kotlin.jvm.functions.Function0;

public final class SelectMemberThirdUnitAction implements Function0 {
    public SelectMemberThirdUnitAction() {
    }

    public SelectMemberThirdUnitAction(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$SelectMemberScreenKt$2.runFirstAction();
    }
}
