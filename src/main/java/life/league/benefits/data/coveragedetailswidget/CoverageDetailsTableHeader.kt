/*
 * Pairs one table header's id with its name, both plain strings.
 */
package life.league.benefits.data.coveragedetailswidget

data class CoverageDetailsTableHeader(
    val id: String,
    val name: String
)
