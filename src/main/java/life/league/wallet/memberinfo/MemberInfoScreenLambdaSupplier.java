/*
 * Exposes the member info screen's click handler as a no-argument function that forwards each call
 * and returns the handler's result.
 */
package life.league.wallet.memberinfo;

import kotlin.jvm.functions.Function0;

public final class MemberInfoScreenLambdaSupplier implements Function0 {
    public MemberInfoScreenLambdaSupplier() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MemberInfoScreenKt$4.onClick();
    }

    public MemberInfoScreenLambdaSupplier(int i) {
    }
}
