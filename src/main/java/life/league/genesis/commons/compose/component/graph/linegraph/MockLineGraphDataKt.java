/*
 * Builds two fixed sets of line graph points, one covering a week and one covering a month, and
 * wraps each in a new GenesisLineGraphData. Each point is a LineGraphMetric. Its float value
 * repeats the number passed as text to MeasurementFactory.createMeasurements with the unit "km",
 * and it is followed by a date label and the string "weight". Days without a reading get a null
 * value, so both sets contain gaps in the line. Only the last point of each set carries the extra
 * label "TODAY".
 */
package life.league.genesis.commons.compose.component.graph.linegraph;

import kotlin.collections.CollectionsKt;

import life.league.dashboard.masonry2.chart.ui.MeasurementFactory;
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData;
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric;

import org.jetbrains.annotations.NotNull;

/**
 * Holds static factories and no state. Each call builds a new array and new metric objects, so
 * results from separate calls are distinct instances.
 */
public final class MockLineGraphDataKt {
    /**
     * Returns seven daily points from Aug 24 to Aug 30, 2023, in date order. Values range from 4
     * to 20, and Aug 25 is the single empty day.
     */
    @NotNull
    public static final GenesisLineGraphData getWeeklyLineGraphData() {
        // Every entry passes the trailing int 112 except the last. The last passes 96 and is the
        // only entry with a fifth argument, "TODAY"; the arguments in between stay null. The empty
        // day pairs a null value with CollectionsKt.emptyList() instead of a measurement list.
        LineGraphMetric[] metrics = new LineGraphMetric[]{new LineGraphMetric(Float.valueOf(4.0f), MeasurementFactory.createMeasurements("4", "km"), "Aug 24, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(null, CollectionsKt.emptyList(), "Aug 25, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(10.0f), MeasurementFactory.createMeasurements("10", "km"), "Aug 26, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(15.0f), MeasurementFactory.createMeasurements("15", "km"), "Aug 27, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(20.0f), MeasurementFactory.createMeasurements("20", "km"), "Aug 28, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(15.0f), MeasurementFactory.createMeasurements("15", "km"), "Aug 29, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(18.0f), MeasurementFactory.createMeasurements("18", "km"), "Aug 30, 2023", "weight", "TODAY", null, null, 96, null)};
        // Array order becomes point order, so reordering the literals reorders the plotted days.
        return new GenesisLineGraphData(metrics);
    }

    /**
     * Returns thirty daily points from Aug 1 to Aug 30, 2023. Ten days lack a value, including the
     * first and the last, so the line both starts and ends on a gap.
     */
    @NotNull
    public static final GenesisLineGraphData getMonthlyLineGraphData() {
        // Values run from 4 up to a single peak of 30 on Aug 27. Aug 19 is the one null-value
        // entry that still carries a measurement list ("13" km); every other null entry uses an
        // empty list. As in the weekly set, only the final Aug 30 entry has "TODAY" and the
        // trailing 96, so the marked day here has no value.
        LineGraphMetric[] metrics = new LineGraphMetric[]{new LineGraphMetric(null, CollectionsKt.emptyList(), "Aug 1, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(14.0f), MeasurementFactory.createMeasurements("14", "km"), "Aug 2, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(10.0f), MeasurementFactory.createMeasurements("10", "km"), "Aug 3, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(null, CollectionsKt.emptyList(), "Aug 4, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(null, CollectionsKt.emptyList(), "Aug 5, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(null, CollectionsKt.emptyList(), "Aug 6, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(14.0f), MeasurementFactory.createMeasurements("14", "km"), "Aug 7, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(10.0f), MeasurementFactory.createMeasurements("10", "km"), "Aug 8, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(9.0f), MeasurementFactory.createMeasurements("9", "km"), "Aug 9, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(6.0f), MeasurementFactory.createMeasurements("6", "km"), "Aug 10, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(4.0f), MeasurementFactory.createMeasurements("4", "km"), "Aug 11, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(14.0f), MeasurementFactory.createMeasurements("14", "km"), "Aug 12, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(19.0f), MeasurementFactory.createMeasurements("19", "km"), "Aug 13, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(9.0f), MeasurementFactory.createMeasurements("9", "km"), "Aug 14, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(20.0f), MeasurementFactory.createMeasurements("20", "km"), "Aug 15, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(null, CollectionsKt.emptyList(), "Aug 16, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(13.0f), MeasurementFactory.createMeasurements("13", "km"), "Aug 17, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(10.0f), MeasurementFactory.createMeasurements("10", "km"), "Aug 18, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(null, MeasurementFactory.createMeasurements("13", "km"), "Aug 19, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(13.0f), MeasurementFactory.createMeasurements("13", "km"), "Aug 20, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(4.0f), MeasurementFactory.createMeasurements("4", "km"), "Aug 21, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(14.0f), MeasurementFactory.createMeasurements("14", "km"), "Aug 22, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(10.0f), MeasurementFactory.createMeasurements("10", "km"), "Aug 23, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(15.0f), MeasurementFactory.createMeasurements("15", "km"), "Aug 24, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(null, CollectionsKt.emptyList(), "Aug 25, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(null, CollectionsKt.emptyList(), "Aug 26, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(30.0f), MeasurementFactory.createMeasurements("30", "km"), "Aug 27, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(10.0f), MeasurementFactory.createMeasurements("10", "km"), "Aug 28, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(null, CollectionsKt.emptyList(), "Aug 29, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(null, CollectionsKt.emptyList(), "Aug 30, 2023", "weight", "TODAY", null, null, 96, null)};
        // A new GenesisLineGraphData is built around a new array on every call.
        return new GenesisLineGraphData(metrics);
    }
}
