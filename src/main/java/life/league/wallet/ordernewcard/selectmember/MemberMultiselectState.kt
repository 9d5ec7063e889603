/*
 * Records which members are chosen, each mapped to a selected flag, and is empty by default.
 */
package life.league.wallet.ordernewcard.selectmember

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember

data class MemberMultiselectState(val selectedMembers: Map<OrderNewCardMember, Boolean> = emptyMap())
