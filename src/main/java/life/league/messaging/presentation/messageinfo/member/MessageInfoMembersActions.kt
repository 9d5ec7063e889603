/*
 * Actions for the members store; MembersFetched is the only one and carries a nullable list.
 */
package life.league.messaging.presentation.messageinfo.member

import life.league.messaging.presentation.messageinfo.member.model.MemberUIModel

sealed class MessageInfoMembersActions {
    data class MembersFetched(
        val members: List<MemberUIModel>?
    ) : MessageInfoMembersActions()
}
