/*
 * Holds the common data that Core.commonData returns once the library is initialized.
 */
package life.league.core.configuration

import androidx.compose.runtime.internal.StabilityInferred

import life.league.core.commonservices.LeagueCommonData

@StabilityInferred(parameters = 1)
data class CoreSettings(
    val commonData: LeagueCommonData,
)
