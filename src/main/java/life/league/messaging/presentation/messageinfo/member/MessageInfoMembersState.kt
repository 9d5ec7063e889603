/*
 * Data for the members tab; the list defaults to empty when no members are given.
 */
package life.league.messaging.presentation.messageinfo.member

import life.league.messaging.presentation.messageinfo.member.model.MemberUIModel

data class MessageInfoMembersState(
    val members: List<MemberUIModel> = emptyList()
)
