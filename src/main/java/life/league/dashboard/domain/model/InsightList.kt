/*
 * Bundles insights with one shared unit and a missing-data flag.
 */
package life.league.dashboard.domain.model

data class InsightList(
    val data: List<Insight>,
    val unit: String,
    val missingData: Boolean
)
