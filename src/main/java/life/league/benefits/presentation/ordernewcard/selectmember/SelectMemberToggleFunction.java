package life.league.benefits.presentation.ordernewcard.selectmember;

import kotlin.jvm.functions.Function2;

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember;

public final class SelectMemberToggleFunction implements Function2 {
    public SelectMemberToggleFunction() {
    }

    /**
     * p0 must be an OrderNewCardMember and p1 a Boolean, or ClassCastException is thrown. A null
     * p1 passes the cast.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        return SelectMemberUiState.ignoreCheckedChange((OrderNewCardMember) p0, (Boolean) p1);
    }

    public SelectMemberToggleFunction(int unused) {
    }
}
