package life.league.benefits.data.coveragedetailswidget

/**
 * Represents a CTA on the Coverage Card.
 */
data class CoverageDetailsCardCta(
    /**
     * The content of the button label.
     */
    val label: String? = null,
    /**
     * Whether the CTA is a generic one.
     */
    val isCtaGeneric: Boolean? = null,
    val indicator: String? = null,
)
