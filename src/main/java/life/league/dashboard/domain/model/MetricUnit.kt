/*
 * Unit label with a required name and a nullable symbol and plural name.
 */
package life.league.dashboard.domain.model

data class MetricUnit(
    val symbol: String?,
    val name: String,
    val namePlural: String?,
)
