/*
 * Declares the module's dependencies, an analytics tracker and a navigation router. Its factory
 * returns the internal implementation, which is built from the common services.
 */
package life.league.zendedex.healthriskassessment.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter

interface HealthRiskAssessmentComponent {

  val analyticsTracker: AnalyticsTracker
  val navigationRouter: NavigationRouter

  companion object {
    fun create(
      leagueCommonServices: LeagueCommonServices
    ): HealthRiskAssessmentComponent = HealthRiskAssessmentComponentImpl(leagueCommonServices)
  }
}
