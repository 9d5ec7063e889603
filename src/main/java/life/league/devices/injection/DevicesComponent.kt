/*
 * Declares the dependencies the devices feature reads, with a factory that builds them from
 * services the host app supplies. Most members are wrapped in Lazy, so consumers must call value
 * to get the dependency. The BLE and VitalSnap coordinators are nullable inside their Lazy, so
 * every consumer must handle an absent integration. The ViewModel factory, Health Connect
 * provider, session initializer and domain module are exposed without Lazy.
 */
package life.league.devices.injection

import androidx.lifecycle.ViewModelProvider
import life.league.ble.contract.BleCoordinator
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.NavigationRouter
import life.league.devices.AppAuthBelnovelSessionInitializer
import life.league.devices.configuration.DevicesSettings
import life.league.devices.healthconnect.HealthConnectServiceProvider
import life.league.devices.utils.CloudDeviceUtil
import life.league.devicescontract.DevicesAdapter
import life.league.vitalsnap.contract.VitalSnapCoordinator

public interface DevicesComponent {
    public val analytics: Lazy<AnalyticsTracker>

    /**
     * Holds null when the host passes no BLE coordinator to create, and callers must handle that
     * case.
     */
    public val bleCoordinator: Lazy<BleCoordinator?>

    public val cloudDeviceUtil: Lazy<CloudDeviceUtil>

    public val navigationRouter: Lazy<NavigationRouter>

    public val viewModelFactory: ViewModelProvider.Factory

    /**
     * The implementation supplies a no-op provider when the Belnovel Health Connect class cannot
     * be loaded, so this value is never null.
     */
    public val healthConnectServiceProvider: HealthConnectServiceProvider

    public val appAuthBelnovelSessionInitializer: AppAuthBelnovelSessionInitializer

    public val featureFlagRepository: Lazy<FeatureFlagsRepository>

    public val devicesAdapter: Lazy<DevicesAdapter>

    public val vitalSnapCoordinator: Lazy<VitalSnapCoordinator?>

    public val domainModule: DevicesDomainModule

    public companion object {
        /**
         * Passes every argument unchanged to DevicesComponentImpl; bleCoordinator and
         * vitalSnapCoordinator may be null when those integrations are absent.
         */
        public fun create(
            leagueCommonServices: LeagueCommonServices,
            devicesAdapter: DevicesAdapter,
            devicesSettings: DevicesSettings,
            bleCoordinator: BleCoordinator?,
            vitalSnapCoordinator: VitalSnapCoordinator?
        ): DevicesComponent = DevicesComponentImpl(
            leagueCommonServices,
            devicesAdapter,
            devicesSettings,
            bleCoordinator,
            vitalSnapCoordinator
        )
    }
}
