package life.league.wallet.ordernewcard.selectmember

import life.league.wallet.ordernewcard.commons.domain.model.OrderNewCardMember

/**
 * Maps each member to whether it is selected; none start selected.
 */
data class MemberMultiselectState(val selectedMembers: Map<OrderNewCardMember, Boolean> = emptyMap())
