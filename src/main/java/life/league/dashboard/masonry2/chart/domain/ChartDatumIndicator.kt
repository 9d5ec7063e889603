/*
 * A labelled marker on a datum, with an optional style drawn from a fixed set of six.
 */
package life.league.dashboard.masonry2.chart.domain

data class ChartDatumIndicator(
    val label: String,
    val style: Style?
) {
    enum class Style {
        INFO,
        SUCCESS,
        WARNING,
        ERROR,
        NEUTRAL,
        BRAND
    }
}
