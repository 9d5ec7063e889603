/*
 * Turns a participant into an unselected pick-list entry, with the role display name as subtext.
 */
package life.league.messaging.data.mapper

import life.league.messaging.data.model.Participant
import life.league.messaging.domain.model.SelectableUserModel

fun Participant.toSelectableUser() = SelectableUserModel(
    id = id,
    name = name,
    firstName = firstName,
    subText = roleDisplayName,
    typeCode = role,
    selected = false
)
