/*
 * Holds one metric reading whose value, timestamp and source may be null; config is required,
 * while edit-input, effective-time and risk details are optional.
 */
package life.league.dashboard.domain.model

import java.util.Date

data class Metric(
    val id: String,
    val value: Float?,
    val timestamp: Date?,
    val source: String?,
    val description: String? = null,
    val label: String?,
    val editDataCta: String?,
    val config: MetricConfig,
    val editDataInputConfig: MetricInputConfig?,
    val effectiveTime: EffectiveTime?,
    val riskIndicator: RiskIndicator? = null
)
