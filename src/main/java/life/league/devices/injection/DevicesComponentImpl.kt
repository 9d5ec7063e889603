package life.league.devices.injection

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.ble.contract.BleCoordinator
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.NavigationRouter
import life.league.devices.AppAuthBelnovelSessionInitializer
import life.league.devices.cloudconsent.CloudRedirectViewModel
import life.league.devices.configuration.DevicesSettings
import life.league.devices.deviceinfo.DeviceInfoFragmentArgs
import life.league.devices.deviceinfo.DeviceInfoViewModel
import life.league.devices.devicesconnection.DevicesConnectionFragmentArgs
import life.league.devices.devicesconnection.DevicesConnectionViewModel
import life.league.devices.devicesconsentprimer.DevicesConsentPrimerViewModel
import life.league.devices.healthconnect.HealthConnectLogger
import life.league.devices.healthconnect.HealthConnectServiceProvider
import life.league.devices.healthconnect.NoOpHealthConnectServiceProvider
import life.league.devices.healthconnect.BelnovelHealthConnectServiceProvider
import life.league.devices.utils.CloudDeviceUtil
import life.league.devicescontract.DevicesAdapter
import life.league.vitalsnap.contract.VitalSnapCoordinator

/**
 * A concrete implementation for a DevicesComponent.
 *
 * @property leagueCommonServices common services for features within the League app.
 * @property devicesAdapter an adapter provided to users to interact with the Devices Adapter in the case they need to access the APIs.
 * @property bleCoordinator bluetooth coordinator if bluetooth is integrated. Optional input parameter.
 * @property vitalSnapCoordinator vitalSnap coordinator if vitalSnap is integrated. Optional input parameter.
 */
internal class DevicesComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    devicesAdapter: DevicesAdapter,
    devicesSettings: DevicesSettings,
    bleCoordinator: BleCoordinator?,
    vitalSnapCoordinator: VitalSnapCoordinator?
) : DevicesComponent {

    /**
     * lazy delays reading from leagueCommonServices until first get. The lazyOf values below are
     * read or captured at construction.
     */
    override val analytics: Lazy<AnalyticsTracker> = lazy { leagueCommonServices.analyticsTracker }

    override val cloudDeviceUtil = lazyOf(CloudDeviceUtil)

    override val featureFlagRepository: Lazy<FeatureFlagsRepository> =
        lazy { leagueCommonServices.featureFlagsRepository }

    override val devicesAdapter: Lazy<DevicesAdapter> = lazyOf(devicesAdapter)

    override val bleCoordinator: Lazy<BleCoordinator?> = lazyOf(bleCoordinator)

    override val vitalSnapCoordinator: Lazy<VitalSnapCoordinator?> = lazyOf(vitalSnapCoordinator)

    /**
     * Unlike analytics, the router is read from leagueCommonServices immediately, when this
     * component is built.
     */
    override val navigationRouter: Lazy<NavigationRouter> = lazyOf(leagueCommonServices.navigationRouter)

    // Falls back to a no-op provider when the Belnovel Health Connect library is not on the classpath
    override val healthConnectServiceProvider: HealthConnectServiceProvider = try {
        // Only probes whether the class is on the classpath. If it is absent, this throws
        // ClassNotFoundException and the no-op provider is used instead. Only that exception is
        // caught, so a failure inside the Belnovel provider's constructor still propagates.
        Class.forName("com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect")
        BelnovelHealthConnectServiceProvider(
            leagueCommonServices.applicationContext,
            devicesSettings.healthConnectSettings,
        )
    } catch (e: ClassNotFoundException) {
        HealthConnectLogger.logWarning("Belnovel Health Connect dependency not found")
        NoOpHealthConnectServiceProvider()
    }

    /**
     * Each initializer is matched by the ViewModel class it returns. Asking this factory for any
     * other class fails. The initializers run at ViewModel creation, not here, so they may use any
     * property.
     */
    override val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            CloudRedirectViewModel(api = leagueCommonServices.api)
        }
        initializer {
            // Navigation args come from the CreationExtras of the requesting fragment. The
            // ViewModel must therefore be obtained with those extras, or building the handle
            // fails.
            val args = DeviceInfoFragmentArgs.fromSavedStateHandle(this.createSavedStateHandle())
            DeviceInfoViewModel(
                deviceType = args.deviceType,
                api = leagueCommonServices.api,
                healthConnectConnectionService = healthConnectServiceProvider.healthConnectConnectionService,
            )
        }
        initializer {
            val args = DevicesConnectionFragmentArgs.fromSavedStateHandle(this.createSavedStateHandle())
            DevicesConnectionViewModel(
                dataPoints = args.dataPointsString,
                api = leagueCommonServices.api,
                bleCoordinator = bleCoordinator,
                vitalSnapCoordinator = vitalSnapCoordinator,
            )
        }
        initializer {
            DevicesConsentPrimerViewModel()
        }
    }

    /**
     * Must stay below healthConnectServiceProvider. Kotlin initializes properties in declaration
     * order, so declaring this earlier would read that property before it is assigned.
     */
    override val appAuthBelnovelSessionInitializer: AppAuthBelnovelSessionInitializer =
        AppAuthBelnovelSessionInitializer(
            leagueCommonServices.applicationContext,
            leagueCommonServices.api,
            devicesSettings.belnovelOrgId,
            healthConnectServiceProvider.healthConnectConnectionService
        )

    /**
     * Built once on first access and then reused. It reads featureFlagsRepository directly, not
     * through the featureFlagRepository Lazy.
     */
    override val domainModule: DevicesDomainModule by lazy {
        DevicesDomainModuleImpl(
            leagueCommonServices.api,
            bleCoordinator,
            vitalSnapCoordinator,
            leagueCommonServices.featureFlagsRepository
        )
    }
}
