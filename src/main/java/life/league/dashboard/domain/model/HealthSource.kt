/*
 * Wraps a nullable data-type source in a single-field value holder.
 */
package life.league.dashboard.domain.model

import life.league.dashboard.presentation.insights.utils.DataTypeSource

data class HealthSource(
    val dataTypeSource: DataTypeSource?
)
