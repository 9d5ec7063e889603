/*
 * Turns a ChartDatum into the pieces a graph tooltip shows: a list of label/value measurements, an
 * optional status indicator and an optional heading. It also supplies a date comparator that sorts
 * nulls first. The helpers are independent and can be called in any order, and each reads only the
 * datum it is called on.
 */
package life.league.dashboard.masonry2.chart.ui

import java.util.Date
import life.league.dashboard.masonry2.chart.domain.ChartDatum
import life.league.dashboard.masonry2.chart.domain.ChartDatumIndicator
import life.league.genesis.commons.compose.component.graph.common.model.GenesisGraphTooltipIndicator
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.component.status.params.GenesisStatus

/**
 * A null date sorts before any non-null date, and two nulls compare equal, so a sort never throws
 * on missing dates.
 */
internal val dateComparator: Comparator<Date?> = Comparator<Date?> { start: Date?, end: Date? ->
    when {
        (start == null) && (end == null) -> 0
        (start == null) -> -1
        (end == null) -> 1
        else -> start.compareTo(end)
    }
}

internal fun ChartDatum.getBasicMeasurements(): List<GenesisMeasurement> {

    // Entries are separated by ";" and each entry holds "key|value"
    val validMeasurements = buildList {
        // For example, the label "Systolic|120;Diastolic|80" yields two measurements, ("Systolic",
        // "120") and ("Diastolic", "80").
        for (entry in label.split(";")) {
            val parts = entry.split("|")
            // An entry with no "|" or more than one "|", or with an empty key or value, is skipped
            // silently.
            if (parts.size == 2) {
                val key = parts[0]
                val measurementValue = parts[1]
                if (key.isNotEmpty() && measurementValue.isNotEmpty()) {
                    add(GenesisMeasurement(key, measurementValue))
                }
            }
        }
    }

    // Without exactly two parsed measurements, fall back to the plain label and the unit
    val isInvalid = validMeasurements.size != 2
    // The parsed list is used only when it holds exactly two measurements, so one or three valid
    // entries also take this fallback.
    if (isInvalid) {
        val staticLabel = when {
            // A blank label is replaced by the numeric value, so the measurement never has an
            // empty label.
            label.isBlank() -> value.toString()
            else -> label
        }
        // The unit symbol wins. Without one, the singular name is used only when the value is
        // exactly 1f, and the plural name otherwise. With no unit at all the value is an empty
        // string.
        val staticValue = dataPointType?.unit?.symbol
            ?: if (value == 1f) {
                dataPointType?.unit?.name
            } else {
                dataPointType?.unit?.namePlural
            }
            ?: ""
        return listOf(GenesisMeasurement(staticLabel, staticValue))
    }

    return validMeasurements
}

internal fun ChartDatum.getGenesisGraphTooltipIndicator(): GenesisGraphTooltipIndicator? {
    // A null indicator or a null style gives a null status, and the function then returns no
    // indicator.
    val status = when (indicator?.style) {
        ChartDatumIndicator.Style.INFO -> GenesisStatus.Info
        ChartDatumIndicator.Style.SUCCESS -> GenesisStatus.Success
        ChartDatumIndicator.Style.WARNING -> GenesisStatus.Warning
        ChartDatumIndicator.Style.ERROR -> GenesisStatus.Error
        ChartDatumIndicator.Style.NEUTRAL -> GenesisStatus.Neutral
        ChartDatumIndicator.Style.BRAND -> GenesisStatus.Brand
        null -> null
    }
    return if (indicator != null && status != null) {
        GenesisGraphTooltipIndicator(label = indicator.label, status = status)
    } else {
        null
    }
}

/**
 * Prefers the aggregation label unless it is null or blank, then falls back to the data point type
 * name. An empty result becomes null.
 */
internal fun ChartDatum.getTooltipHeadingText(): String? = when {
    aggregationStrategyLabel.isNullOrBlank() -> dataPointType?.name
    else -> aggregationStrategyLabel
}.takeIf { it.isNotNullOrEmpty() }
