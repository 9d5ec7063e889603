/*
 * Holds one process-wide component built from the common services. `initialize` must run before
 * `healthRiskComponent` is read. Calling it again replaces the component.
 */
package life.league.zendedex.healthriskassessment

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.healthriskassessment.di.HealthRiskAssessmentComponent
import kotlin.properties.Delegates

object HealthRiskAssessment {

  /**
   * `Delegates.notNull` throws `IllegalStateException` if this is read before `initialize` assigns
   * it.
   */
  internal var healthRiskComponent: HealthRiskAssessmentComponent by Delegates.notNull()
    private set

  fun initialize(leagueCommonServices: LeagueCommonServices) {
    healthRiskComponent = HealthRiskAssessmentComponent.create(leagueCommonServices)
  }
}
