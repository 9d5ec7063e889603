/*
 * Holds the new-message screen's data: the selectable users, an optional name and error message,
 * and an optional maximum, all defaulting to empty or null.
 */
package life.league.messaging.presentation.newmessages

import life.league.messaging.presentation.newmessages.model.SelectableUserUIModel

data class NewMessageState(val selectableUsers: List<SelectableUserUIModel> = emptyList(),
                           val messageName: String? = null,
                           val subjectErrorMessage: String? = null,
                           val subjectMaxTitle: Int? = null
)
