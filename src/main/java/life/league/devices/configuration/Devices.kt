/*
 * Sets up the Devices SDK for the whole process. initialize builds the shared DevicesAdapter and
 * the dependency components from the common services, registers feature flags and JSON adapters,
 * and starts the Fit history sync. It then saves a DevicesConfiguration in a private static field.
 * Other code reads that field through configuration, which throws until initialize has run. The
 * Health Connect initializer starts only after the configuration is saved.
 */
package life.league.devices.configuration

import android.annotation.SuppressLint

import life.league.ble.contract.BleAdapter
import life.league.core.commonservices.LeagueCommonServices
import life.league.devices.DevicesDataAdapter
import life.league.devices.api.ApplyDevicesMoshiAdapters
import life.league.devices.data.di.DevicesDataComponent
import life.league.devices.devicescontract.DevicesCoordinatorImpl
import life.league.devices.devicescontract.DevicesNavigatorImpl
import life.league.devices.devicescontract.DevicesServiceImpl
import life.league.devices.featureflags.DevicesFeatureFlag
import life.league.devices.injection.DevicesComponent
import life.league.devicescontract.DevicesAdapter
import life.league.vitalsnap.contract.VitalSnapAdapter

public object Devices {

  /**
   * Null until initialize runs. The lint suppression is needed because the saved configuration
   * holds a Context, here the applicationContext taken from the shared services.
   */
  @SuppressLint("StaticFieldLeak")
  private var devicesConfiguration: DevicesConfiguration? = null

  /**
   * Throws DevicesNotInitializedExpection when read before initialize. Calling initialize again
   * replaces the saved value; it does not fail.
   */
  internal val configuration: DevicesConfiguration
    get() = devicesConfiguration ?: throw DevicesNotInitializedExpection()

  /**
   * Initializes the Devices SDK integration and starts its Health Connect initializer.
   *
   * @param leagueCommonServices Shared SDK services
   * @param devicesSettings Devices SDK configuration
   * @param devicesDrawables Optional UI customization
   * @param bleAdapter Optional BLE integration
   * @param vitalSnapAdapter Optional VitalSnap integration
   * @param googleFitDeprecationSettings Optional Google Fit behavior configuration
   *
   * @return DevicesAdapter for interacting with Devices SDK features
   */
  public fun initialize(
    leagueCommonServices: LeagueCommonServices,
    devicesSettings: DevicesSettings,
    devicesDrawables: DevicesDrawables = DevicesDrawables(),
    bleAdapter: BleAdapter? = null,
    vitalSnapAdapter: VitalSnapAdapter? = null,
    googleFitDeprecationSettings: GoogleFitDeprecationSettings = GoogleFitDeprecationSettings()
  ): DevicesAdapter {
    val applicationContext = leagueCommonServices.applicationContext
    val moshi = leagueCommonServices.jsonAdapter

    val componentData = DevicesDataComponent.create(leagueCommonServices)

    // The adapter is built before the component because DevicesComponent.create takes it as a
    // dependency. The same instance is saved in the configuration and returned, so the caller and
    // internal code share it.
    val devicesAdapter = DevicesAdapter(
      devicesService = DevicesServiceImpl(leagueCommonServices.api),
      devicesCoordinator = DevicesCoordinatorImpl(),
      devicesNavigator = DevicesNavigatorImpl(),
      devicesDataAdapter = componentData.devicesConsentData.let(::DevicesDataAdapter)
    )

    // Adds the devices flag container and the custom JSON adapters to the shared services'
    // repository and JSON adapter before the component is created.
    leagueCommonServices.featureFlagsRepository
      .addFeatureFlagContainers(DevicesFeatureFlag.INSTANCE)
    moshi.applyCustomAdapter(customMoshiAdapter = ApplyDevicesMoshiAdapters)

    // A missing BLE or VitalSnap adapter passes a null coordinator to the component.
    val component = DevicesComponent.create(
      leagueCommonServices = leagueCommonServices,
      devicesAdapter = devicesAdapter,
      devicesSettings = devicesSettings,
      bleCoordinator = bleAdapter?.bleCoordinator,
      vitalSnapCoordinator = vitalSnapAdapter?.vitalSnapCoordinator,
    )

    // Runs before the configuration is saved. A googleFitHistoryLimit of zero or less registers
    // the listener but fetches no history.
    setBelnovelFitManager(
      applicationContext,
      leagueCommonServices.analyticsTracker,
      devicesSettings.googleFitHistoryLimit
    )

    // From this assignment on, configuration and the top-level devicesComponent resolve without
    // throwing.
    devicesConfiguration = DevicesConfiguration(
      devicesComponent = component,
      belnovelOrgId = devicesSettings.belnovelOrgId,
      applicationContext = applicationContext,
      coreNavigation = leagueCommonServices.coreNavigation,
      devicesAdapter = devicesAdapter,
      devicesCustomData = DevicesCustomizations(
        leagueCommonServices,
        devicesSettings,
        devicesDrawables,
        googleFitDeprecationSettings,
      )
    )

    component.healthConnectServiceProvider.healthConnectInitializer.initialize(
      applicationContext,
      leagueCommonServices.analyticsTracker
    )

    return devicesAdapter
  }
}
