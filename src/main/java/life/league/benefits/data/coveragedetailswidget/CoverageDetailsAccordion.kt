package life.league.benefits.data.coveragedetailswidget

/**
 * Represents an accordion containing related details.
 */
data class CoverageDetailsAccordion(
    /**
     * Whether the accordion section is expanded.
     */
    val isExpanded: Boolean? = null,
    /**
     * The position of the accordion's divider.
     */
    val dividerPosition: String,
    /**
     * Analytics tracking identifier
     */
    val analyticsId: String,
)
