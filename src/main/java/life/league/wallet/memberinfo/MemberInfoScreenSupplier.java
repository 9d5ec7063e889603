/*
 * Presents the member info screen's empty callback as a no-argument function and returns its
 * result unchanged.
 */
package life.league.wallet.memberinfo;

import kotlin.jvm.functions.Function0;

public final class MemberInfoScreenSupplier implements Function0 {
    public MemberInfoScreenSupplier() {
    }

    @Override
    public final Object invoke() {
        return MemberInfoScreenKt.emptyCallback();
    }

    public MemberInfoScreenSupplier(int i) {
    }
}
