/*
 * Holds which order-new-card members are marked selected, keyed by member; starts with none.
 */
package life.league.benefits.presentation.ordernewcard.selectmember

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember

data class MemberMultiselectState(
    val selectedMembers: Map<OrderNewCardMember, Boolean> = emptyMap()
)
