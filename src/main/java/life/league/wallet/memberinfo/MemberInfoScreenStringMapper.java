/*
 * Adapts a one-argument function to the member info screen's string callback, casting its argument
 * to String before forwarding it.
 */
package life.league.wallet.memberinfo;

import kotlin.jvm.functions.Function1;

public final class MemberInfoScreenStringMapper implements Function1 {
    public MemberInfoScreenStringMapper() {
    }

    @Override
    public final Object invoke(Object value) {
        return MemberInfoScreenKt.emptyStringCallback((String) value);
    }

    public MemberInfoScreenStringMapper(int i) {
    }
}
