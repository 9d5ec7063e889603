/*
 * Parcelable bundle of heading texts, health metric inputs, an optional info banner and a flag for
 * the effective date-time picker.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetricInputConfig(
    val badge: String,
    val description: String,
    val heading: String,
    val healthMetricInputs: List<HealthMetricInput>,
    val informationBanner: MetricInputInfoBanner?,
    val showEffectiveDateTimePicker: Boolean,
) : Parcelable
