/*
 * Declares every dependency the health-needs pages read from one place. These cover the tenant id,
 * the API, user and feature-flag repositories, analytics, navigation, a ViewModel factory and the
 * care-collection service, data source, repository and use cases. The companion's create is the
 * shown way to obtain one. It returns a HealthNeedsPagesComponentImpl.
 */
package life.league.healthneedspages

import androidx.lifecycle.ViewModelProvider
import life.league.carecollections.analytics.CareCollectionsAnalyticsTracker
import life.league.carecollections.data.datasoruce.CareCollectionRemoteDataSource
import life.league.carecollections.data.service.CareCollectionService
import life.league.carecollections.domain.repository.CareCollectionRepository
import life.league.carecollections.domain.usecase.GetCareCollectionUseCase
import life.league.carecollections.domain.usecase.GetCollectionLandingPageUseCase
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.networking.socket.API

internal interface HealthNeedsPagesComponent {

  /**
   * Non-null here, while the tenantIdToken passed to create may return null.
   */
  val tenantId: String

  val api: API

  val userRepository: UserRepository

  val featureFlagsRepository: FeatureFlagsRepository

  val analyticsTracker: AnalyticsTracker

  val navigationRouter: NavigationRouter

  val viewModelFactory: ViewModelProvider.Factory

  val getCollectionLandingPageUseCase: GetCollectionLandingPageUseCase

  val getCareCollectionUseCase: GetCareCollectionUseCase

  val careCollectionService: CareCollectionService

  val careCollectionRemoteDataSource: CareCollectionRemoteDataSource

  val careCollectionRepository: CareCollectionRepository

  val careCollectionsAnalyticsTracker: CareCollectionsAnalyticsTracker

  /**
   * Holds the settings passed to create as settings, which HealthNeedsPages.initialize defaults to
   * HealthNeedsPagesSettings().
   */
  val healthNeedsPagesSettings: HealthNeedsPagesSettings

  companion object {
    /**
     * Passes the three arguments through in the same order. Its null-returning tenantIdToken
     * default matches the default in HealthNeedsPages.initialize.
     */
    fun create(
        leagueCommonServices: LeagueCommonServices,
        settings: HealthNeedsPagesSettings,
        tenantIdToken: () -> String? = { null }
    ): HealthNeedsPagesComponent = HealthNeedsPagesComponentImpl(
      leagueCommonServices,
      settings,
      tenantIdToken
    )
  }
}
