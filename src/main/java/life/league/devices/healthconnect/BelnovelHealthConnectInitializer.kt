package life.league.devices.healthconnect

import android.content.Context
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.SessionV2
import life.league.core.analytics.AnalyticsTracker

class BelnovelHealthConnectInitializer : HealthConnectInitializer {
    override fun initialize(context: Context, analyticsTracker: AnalyticsTracker) {
        // Belnovel's global logging is switched off; resource events are passed to analyticsTracker
        // through the listener registered below.
        BelnovelLog.globalLoggingEnabled(false)
        SessionV2.getInstance(context).addResourceListener(
            BelnovelHealthConnectLogListener(
                analyticsTracker = analyticsTracker,
            ),
        )
    }
}
