/*
 * Wraps participant bundles; @Immutable lets Compose skip recomposition when equal.
 */
package life.league.messaging.presentation.messageview

import androidx.compose.runtime.Immutable

@Immutable
data class ParticipantList(val items: List<ParticipantBundle>)
