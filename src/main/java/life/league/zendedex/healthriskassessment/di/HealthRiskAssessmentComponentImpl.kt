/*
 * Implements the component by forwarding each property to the wrapped common services.
 */
package life.league.zendedex.healthriskassessment.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter

internal class HealthRiskAssessmentComponentImpl(
  private val leagueCommonServices: LeagueCommonServices
) : HealthRiskAssessmentComponent {

  /**
   * These custom getters read through on every access and store nothing, so each read returns
   * whatever the common services hold at that moment.
   */
  override val analyticsTracker: AnalyticsTracker get() = leagueCommonServices.analyticsTracker
  override val navigationRouter: NavigationRouter get() = leagueCommonServices.navigationRouter

}
