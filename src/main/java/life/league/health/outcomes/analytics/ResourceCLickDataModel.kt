/*
 * Holds the click details for one outcome resource, which trackOutcomeSelection reads; the three
 * carousel fields may be null.
 */
package life.league.health.outcomes.analytics

data class ResourceCLickDataModel(
    val label: String,
    val isFOTL: Boolean,
    val carouselRank: Int?,
    val carouselName: String?,
    val totalResources: Int,
    val totalCarouselResources: Int?,
    val url: String
)
