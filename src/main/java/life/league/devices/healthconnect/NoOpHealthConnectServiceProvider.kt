/*
 * Every member returns a fresh no-op object, and the permission manager ignores the fragment it is
 * given.
 */
package life.league.devices.healthconnect

import androidx.fragment.app.Fragment

/** No-op implementation of [HealthConnectServiceProvider]. Used when Health Connect dependencies are not available. */
class NoOpHealthConnectServiceProvider : HealthConnectServiceProvider {
    override fun getHealthConnectPermissionManager(fragment: Fragment):
    HealthConnectPermissionManager = NoOpHealthConnectPermissionManager()

    /**
     * Each getter builds a new instance on every read, so two reads never yield the same object.
     * The shown service and initializer keep no state.
     */
    override val healthConnectConnectionService: HealthConnectConnectionService
        get() = NoOpHealthConnectConnectionService()

    override val healthConnectDataWorker: HealthConnectDataWorker
        get() = NoOpHealthConnectDataWorker()

    override val healthConnectInitializer: HealthConnectInitializer
        get() = NoOpHealthConnectInitializer()
}
