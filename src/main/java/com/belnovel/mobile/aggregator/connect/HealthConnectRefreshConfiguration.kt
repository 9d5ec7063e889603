package com.belnovel.mobile.aggregator.connect

import com.belnovel.mobile.NotificationParams
import java.time.Duration

/**
 * Stub to configure when the background worker needs to be refreshed.
 */
data class HealthConnectRefreshConfiguration(
    val notificationParams: NotificationParams,
    val refreshDuration: Duration = Duration.ofMillis(900000)
)
