/*
 * Pairs a required label string with a required style string, with no JSON annotations.
 */
package life.league.home.data.models.widgets

data class RiskLabelDataModel(
    val label: String,
    val style: String,
)
