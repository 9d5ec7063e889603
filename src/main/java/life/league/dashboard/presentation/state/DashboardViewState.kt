/*
 * Dashboard screen state, in which the dynamic-content flag stays Uninitialized until a load
 * begins.
 */
package life.league.dashboard.presentation.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized

@Suppress("ConstructorParameterNaming")
data class DashboardViewState (
    val isDynamicContent: State<Boolean> = Uninitialized()
)
