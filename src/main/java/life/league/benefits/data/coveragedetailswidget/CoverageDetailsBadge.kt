package life.league.benefits.data.coveragedetailswidget

/**
 * Represents a badge for Details Card
 */
data class CoverageDetailsBadge(
    /**
     * The message to place on the badge.
     */
    val label: String,
    /**
     * The status of the badge.
     */
    val status: String? = null,
)
