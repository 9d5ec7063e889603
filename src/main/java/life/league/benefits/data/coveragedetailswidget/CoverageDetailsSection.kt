package life.league.benefits.data.coveragedetailswidget

/**
 * Represents an element that can appear within coverage details accordion widget.
 *
 * The component consists of a heading and a section of text or table underneath.
 */
data class CoverageDetailsSection(
    val accordion: CoverageDetailsAccordion? = null,
    /**
     * The headline for the section.
     */
    val heading: String? = null,
    /**
     * The size of the heading.
     */
    val headingSize: String? = null,
    val description: String? = null,
    val table: CoverageDetailsTable? = null,
)
