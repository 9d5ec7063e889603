/*
 * Zero-argument function that returns the result of MembersListViewKt.emptyAction(). The int
 * constructor ignores its argument.
 */
package life.league.messaging.presentation.messageinfo.member.component;

import kotlin.jvm.functions.Function0;

public final class MembersListViewFunction implements Function0 {
    public MembersListViewFunction() {
    }

    @Override
    public final Object invoke() {
        return MembersListViewKt.emptyAction();
    }

    public MembersListViewFunction(int i) {
    }
}
