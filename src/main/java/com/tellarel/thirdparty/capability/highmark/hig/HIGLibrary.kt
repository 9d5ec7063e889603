package com.tellarel.thirdparty.capability.highmark.hig

import android.content.Context
import com.tellarel.thirdparty.capability.highmark.hig.internal.HIGLibraryComponent
import com.tellarel.thirdparty.capability.highmark.hig.utils.Utils
import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

/**
 * Handles configuration for the health insurance glossary services
 */
object HIGLibrary {

  /**
   * Reading any of these before assignment throws IllegalStateException, so initialize must run
   * first.
   */
  internal var component: HIGLibraryComponent by Delegates.notNull()
    private set

  internal var appType: String by Delegates.notNull()
  internal var baseURL: String by Delegates.notNull()
  internal var token: String by Delegates.notNull()

  internal var commonServices: LeagueCommonServices by Delegates.notNull()

  /**
   * Call this method to kickoff Initialization of the library services
   *
   * @param applicationContext - app context
   * @param commonServices - shared platform services the library depends on
   *
   * @return - the glossary services
   */
  fun initialize(
    context: Context,
    leagueCommonServices: LeagueCommonServices
  ): HIGServices {
    this.commonServices = leagueCommonServices

    // Passing fetchPartnerToken as a function reference lets the component request a token when
    // needed instead of holding a fixed one.
    component = HIGLibraryComponent.create(
      context,
      leagueCommonServices.platform.authentication::fetchPartnerToken,
      leagueCommonServices.platform.analytics,
    )

    // The base URL comes from the current environment's REST endpoint and the app type from the
    // tenant id.
    val (restURL, type) = Utils.getBaseURLs(leagueCommonServices.tenantId, leagueCommonServices.environmentUtils.currentEnvironment.friendlyName, leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint)
    baseURL = restURL
    appType = type

    return HIGServices()
  }
}
