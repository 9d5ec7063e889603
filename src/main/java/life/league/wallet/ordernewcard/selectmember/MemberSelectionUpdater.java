/*
 * Adapts SelectMemberUiState.applyMemberSelection to a two-argument function. invoke casts its
 * arguments to OrderNewCardMember and Boolean and returns that method's result.
 */
package life.league.wallet.ordernewcard.selectmember;

import kotlin.jvm.functions.Function2;

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember;

public final class MemberSelectionUpdater implements Function2 {
    public MemberSelectionUpdater() {
    }

    public MemberSelectionUpdater(int i) {
    }

    /**
     * An argument of another type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object member, Object selected) {
        return SelectMemberUiState.applyMemberSelection((OrderNewCardMember) member, (Boolean) selected);
    }
}
