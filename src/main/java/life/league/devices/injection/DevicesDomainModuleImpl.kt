/*
 * Builds the devices feature's use cases from the API client, optional coordinators and feature
 * flag repository given at construction. Each provide method creates a new instance on every call
 * and caches nothing, so two calls return separate objects. The Belnovel user-and-device use case
 * is built together with a fresh Health Connect check from this same module.
 */
package life.league.devices.injection

import life.league.ble.contract.BleCoordinator
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.devices.usecases.GetFavouriteAndFeaturedDeviceListUseCase
import life.league.devices.usecases.GetNewAppsAndDevicesFeatureFlagUseCase
import life.league.devices.usecases.GetBelnovelUserAndDeviceListUseCase
import life.league.devices.usecases.IsHealthConnectEnabledUseCase
import life.league.devices.usecases.SetDevicesConsentUseCase
import life.league.networking.socket.API
import life.league.vitalsnap.contract.VitalSnapCoordinator

/**
 * Utility to pass use cases into the Feature's ViewModel.
 */
class DevicesDomainModuleImpl(
    private val api: API,
    private val bleCoordinator: BleCoordinator?,
    private val vitalSnapCoordinator: VitalSnapCoordinator?,
    private val featureFlagsRepository: FeatureFlagsRepository
) : DevicesDomainModule {

    /**
     * The coordinators are passed as given, so this use case receives null for any integration the
     * host did not supply.
     */
    override fun provideGetFavouriteAndFeaturedDeviceListUseCase(): GetFavouriteAndFeaturedDeviceListUseCase {
        return GetFavouriteAndFeaturedDeviceListUseCase(api, bleCoordinator, vitalSnapCoordinator)
    }

    override fun provideSetDevicesConsentUseCase(): SetDevicesConsentUseCase {
        return SetDevicesConsentUseCase(api)
    }

    override fun provideGetNewAppsAndDevicesFeatureFlagUseCase(): GetNewAppsAndDevicesFeatureFlagUseCase {
        return GetNewAppsAndDevicesFeatureFlagUseCase(featureFlagsRepository)
    }

    /**
     * Gets the Health Connect check from provideIsHealthConnectEnabledUseCase, so both use cases
     * read the same featureFlagsRepository.
     */
    override fun provideGetBelnovelUserAndDeviceListUseCase(): GetBelnovelUserAndDeviceListUseCase {
        return GetBelnovelUserAndDeviceListUseCase(
            api,
            provideIsHealthConnectEnabledUseCase()
        )
    }

    override fun provideIsHealthConnectEnabledUseCase(): IsHealthConnectEnabledUseCase {
        return IsHealthConnectEnabledUseCase(featureFlagsRepository)
    }
}
