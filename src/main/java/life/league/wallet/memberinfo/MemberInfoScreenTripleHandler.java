/*
 * Adapts a three-argument function to the member info screen's triple string callback, casting
 * member id, member name and origin to String in that order.
 */
package life.league.wallet.memberinfo;

import kotlin.jvm.functions.Function3;

public final class MemberInfoScreenTripleHandler implements Function3 {
    public MemberInfoScreenTripleHandler() {
    }

    @Override
    public final Object invoke(Object memberId, Object memberName, Object origin) {
        return MemberInfoScreenKt.emptyTripleStringCallback((String) memberId, (String) memberName, (String) origin);
    }

    public MemberInfoScreenTripleHandler(int i) {
    }
}
