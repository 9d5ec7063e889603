/*
 * Bundles the triage menu screen's data, where upcoming appointments and the care team card may be
 * null.
 */
package life.league.carehome.presentation.carehome

import life.league.carehome.presentation.model.ProviderListUIModel
import life.league.core.observable.State

data class TriageMenuState(
    val upcomingAppointments: UpcomingAppointmentsState?,
    val providerListState: State<ProviderListUIModel>,
    val canShowChatHistory: Boolean,
    val careTeamState: CareTeamState? = null
)
