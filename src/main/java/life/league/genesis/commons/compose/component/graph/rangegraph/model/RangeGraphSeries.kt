/*
 * Describes one named, ordered series of ranges, each with an optional start, end and measurements
 * plus a date label. Equality compares the values array by content.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph.model

import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement

data class RangeGraphSeries(
    val seriesName: String,
    val seriesUnit: String,
    val seriesOrder: Int,
    val iconRadius: Float = 10f,
    val iconBorderThickness: Float = 8f,
    val values: Array<Range>
) {
    // iconRadius and iconBorderThickness are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeGraphSeries) return false
        if (seriesName != other.seriesName) return false
        if (seriesUnit != other.seriesUnit) return false
        if (seriesOrder != other.seriesOrder) return false
        // contentEquals compares elements pairwise, so two series built with separate but equal
        // arrays are still equal.
        if (!values.contentEquals(other.values)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = seriesName.hashCode()
        result = 31 * result + seriesUnit.hashCode()
        result = 31 * result + seriesOrder
        // contentHashCode keeps the hash consistent with equals, which leaves out both icon
        // fields.
        result = 31 * result + values.contentHashCode()
        return result
    }

    /**
     * start and end may be null, and measurements defaults to null rather than an empty list.
     */
    data class Range(
        val start: Float?,
        val end: Float?,
        val measurements: List<GenesisMeasurement>? = null,
        val formattedDate: String
    )
}
