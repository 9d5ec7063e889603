package life.league.messaging.presentation.messageinfo.member.model

import life.league.messaging.domain.model.Avatar

/*
* @param id the member's id
* @param name is the name of the member
* @param avatar providing initials and an optional photoUrl
* @param subText secondary text for the member
* */
data class MemberUIModel(
    val id: String,
    val name: String,
    val avatar: Avatar,
    val subText: String?
)
