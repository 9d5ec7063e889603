/*
 * Wraps the user list so Compose can treat it as stable.
 */
package life.league.messaging.presentation.newmessages.model

import androidx.compose.runtime.Immutable

@Immutable
data class SelectableUserModelList(val items:List<SelectableUserUIModel>)
