/*
 * Converts a list of participant domain models into member UI models, one per participant and in
 * the same order, folding each participant's initials and photo URL into an Avatar.
 */
package life.league.messaging.presentation.messageinfo.member.mapper

import life.league.messaging.domain.model.Avatar
import life.league.messaging.domain.model.ParticipantModel
import life.league.messaging.presentation.messageinfo.member.model.MemberUIModel

internal fun List<ParticipantModel>.mapToUIModel(): List<MemberUIModel> {
    // The participant's role becomes the secondary text, and an empty list maps to an empty list.
    return this.map { member ->
        MemberUIModel(
            id = member.id,
            name = member.name,
            avatar = Avatar(
                initials = member.initials,
                imageUrl = member.photoUrl
            ),
            subText = member.role
        )
    }
}
