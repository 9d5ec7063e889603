/*
 * Holds one table's name, optional border and header-colour settings, headers and rows.
 */
package life.league.benefits.data.coveragedetailswidget

data class CoverageDetailsTable(
    val tableName: String,
    val hasBorder: Boolean? = null,
    val headerBackgroundColor: String? = null,
    val headers: List<CoverageDetailsTableHeader>,
    val rows: List<CoverageDetailsTableRow>
)
