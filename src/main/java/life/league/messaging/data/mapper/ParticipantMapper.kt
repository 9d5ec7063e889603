/*
 * Maps a participant to its model. role holds the display name, while isCareAdvisor compares the
 * raw role code with CARE_ADVISOR.
 */
package life.league.messaging.data.mapper

import life.league.messaging.data.model.Participant
import life.league.messaging.domain.model.ParticipantModel
import life.league.messaging.presentation.newmessages.ParticipantTypes

fun Participant.toParticipant() = ParticipantModel(
    id = id,
    name = name,
    firstName = firstName,
    initials = initials,
    photoUrl = photoUrl,
    role = roleDisplayName,
    isCareAdvisor = role == ParticipantTypes.CARE_ADVISOR.code
)
