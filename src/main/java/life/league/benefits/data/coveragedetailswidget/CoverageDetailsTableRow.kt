/*
 * Wraps one table row as an ordered list of string values.
 */
package life.league.benefits.data.coveragedetailswidget

data class CoverageDetailsTableRow(
    val row: List<String>
)
