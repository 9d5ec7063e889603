/*
 * Exposes the shared networking pieces, three repositories and a Moshi instance, behind one
 * interface, and builds them from a SessionUtils through create.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.internal

import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.DemographicsRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices.HealthServicesRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.PlansRepository
import com.squareup.moshi.Moshi
import life.league.core.util.SessionUtils
import app.networking.DefaultSharedNetworkingComponent

interface SharedNetworkingLibraryComponent {

  val demographicsRepository: DemographicsRepository

  val healthServicesRepository: HealthServicesRepository

  val moshi: Moshi

  val plansRepository: PlansRepository

  companion object {

    /**
     * Each call constructs a new DefaultSharedNetworkingComponent around the given session and
     * returns it typed as this interface.
     */
    fun create(
      sessionUtils: SessionUtils
    ): SharedNetworkingLibraryComponent = DefaultSharedNetworkingComponent(sessionUtils)

  }

}
