/*
 * Builds the Health Connect connection service, data worker, initializer and permission manager
 * around the client returned by getInstance for the stored context. Each getter constructs a new
 * object on every read and reads the settings values at that moment. As a result, the connection
 * service receives its own newly built data worker, and two reads of the same property do not
 * return the same instance.
 */
package life.league.devices.healthconnect

import android.content.Context
import androidx.fragment.app.Fragment
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import life.league.devices.configuration.HealthConnectSettings

class BelnovelHealthConnectServiceProvider(
    private val context: Context,
    private val healthConnectSettings: HealthConnectSettings
) : HealthConnectServiceProvider {
    override val healthConnectConnectionService: HealthConnectConnectionService
        get() = BelnovelHealthConnectConnectionService(
            belnovelHealthConnect = belnovelHealthConnect,
            dataPoints = healthConnectSettings.connectionDataPoints,
            context = context,
            healthConnectDataWorker = healthConnectDataWorker
        )

    override val healthConnectDataWorker: HealthConnectDataWorker
        get() = BelnovelHealthConnectDataWorker(
            belnovelHealthConnect = belnovelHealthConnect,
            historicalFetchDaysLimit = healthConnectSettings.healthConnectHistoryLimit
        )

    override val healthConnectInitializer: HealthConnectInitializer
        get() = BelnovelHealthConnectInitializer()

    override fun getHealthConnectPermissionManager(
        fragment: Fragment
    ): HealthConnectPermissionManager = BelnovelHealthConnectPermissionManager(fragment)

    /**
     * Obtained through getInstance on every access instead of being kept in a field.
     */
    private val belnovelHealthConnect: BelnovelHealthConnect
        get() = BelnovelHealthConnect.getInstance(context)
}
