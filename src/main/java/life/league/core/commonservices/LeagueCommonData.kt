/*
 * Carries the app host URL, which common services expose as commonData.
 */
package life.league.core.commonservices

data class LeagueCommonData(val appHostUrl: String)
