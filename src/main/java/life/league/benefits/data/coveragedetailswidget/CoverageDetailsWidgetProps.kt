/*
 * Gathers a widget's content: accordion, heading and its size, description, two cards and
 * sections; every field defaults to null.
 */
package life.league.benefits.data.coveragedetailswidget

data class CoverageDetailsWidgetProps(
    val accordion: CoverageDetailsAccordion? = null,
    val heading: String? = null,
    val headingSize: String? = null,
    val description: String? = null,
    val card: CoverageDetailsCard? = null,
    val trailingCard: CoverageDetailsCard? = null,
    val sections: List<CoverageDetailsSection>? = null
)
