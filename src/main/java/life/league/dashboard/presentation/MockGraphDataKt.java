/*
 * Builds fixed sample graph inputs for a dashboard's bar, range and line graphs. Each public
 * getter wraps one private data builder in a GraphInfo that also carries a description, an x axis,
 * a y axis and a GraphScale. The getters share no state: every call allocates new arrays and model
 * objects and calls MeasurementFactory.createMeasurements again. Callers can therefore change one
 * result without affecting later calls. Empty entries pair a null value with an empty measurement
 * list, which lets a renderer see days with no reading.
 */
package life.league.dashboard.presentation;

import java.util.List;

import kotlin.collections.CollectionsKt;

import life.league.dashboard.masonry2.chart.ui.MeasurementFactory;
import life.league.genesis.commons.compose.component.graph.GraphAxis;
import life.league.genesis.commons.compose.component.graph.GraphInfo;
import life.league.genesis.commons.compose.component.graph.GraphScale;
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData;
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric;
import life.league.genesis.commons.compose.component.graph.model.Bar;
import life.league.genesis.commons.compose.component.graph.model.GenesisBarGraphData;
import life.league.genesis.commons.compose.component.graph.rangegraph.model.GenesisRangeGraphData;
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only static factory methods, so it is used without an instance; the public getters are the
 * only entry points, and each private builder is reached through exactly one getter.
 */
public final class MockGraphDataKt {
    /**
     * These bounds equal the literal GraphScale(0, 20) that the weekly bar and weekly line getters
     * pass, so those literals must change along with them if the sample range changes.
     */
    private static final int GRAPH_SCALE_MAX = 20;
    private static final int GRAPH_SCALE_MIN = 0;

    /**
     * Pairs the seven-bar data with axes that have no tick labels, since both GraphAxis label
     * arrays are empty. The 0 to 20 scale leaves plenty of headroom, because the tallest bar is 2.
     */
    @NotNull
    public static final GraphInfo getWeeklyBarGraphInfo() {
        return new GraphInfo("Bar graph for May 31 to June 6, X axis is Day of the week, Y axis is Distance in Km", new GraphAxis("Day of the week", 0, new String[0]), new GraphAxis("Distance(Km)", 0, new String[0]), new GraphScale(0, 20), getWeeklyBarGraphData());
    }

    /**
     * Creates one Bar per weekday, Monday through Sunday, in array order. The index decides the
     * left-to-right position, so reordering the assignments reorders the days.
     */
    private static final GenesisBarGraphData getWeeklyBarGraphData() {
        Bar[] barArr = new Bar[7];
        // The Monday measurement list is built before the array is filled and then handed to bar
        // 0. Its value string "2" matches the numeric value 2.0f below, and that agreement keeps
        // the bar height and its displayed text consistent.
        List createMeasurements = MeasurementFactory.createMeasurements("2", "km");
        // Float is immutable, so one boxed instance can be shared across bars. valueOf2 below is
        // reused this way for the five bars of height 1.
        Float valueOf = Float.valueOf(2.0f);
        barArr[0] = new Bar(valueOf, createMeasurements, "Mon", null, "May 31, 2022", "Monday, May 31, total distance is 2 Km", null, null, null, 456, null);
        // Tuesday is the no-data case. A null value and CollectionsKt.emptyList() go together, and
        // its accessibility sentence says no distance was recorded instead of giving a total.
        barArr[1] = new Bar(null, CollectionsKt.emptyList(), "Tue", null, "June 1, 2022", "Tuesday, June 1, no distance recorded", null, null, null, 456, null);
        Float valueOf2 = Float.valueOf(1.0f);
        // From Wednesday on, each bar passes "Today" as its fourth argument, whereas Monday and
        // Tuesday pass null. Each of these later bars calls createMeasurements separately, so they
        // share no list instance.
        barArr[2] = new Bar(valueOf2, MeasurementFactory.createMeasurements("1", "km"), "Wed", "Today", "June 2, 2022", "Wednesday, June 2, total distance is 1 Km", null, null, null, 448, null);
        barArr[3] = new Bar(valueOf2, MeasurementFactory.createMeasurements("1", "km"), "Thu", "Today", "June 3, 2022", "Bar 4", null, null, null, 448, null);
        barArr[4] = new Bar(valueOf2, MeasurementFactory.createMeasurements("1", "Km"), "Fri", "Today", "June 4, 2022", "Bar 5", null, null, null, 448, null);
        barArr[5] = new Bar(valueOf2, MeasurementFactory.createMeasurements("1", "Km"), "Sat", "Today", "June 5, 2022", "Bar 6", null, null, null, 448, null);
        barArr[6] = new Bar(valueOf2, MeasurementFactory.createMeasurements("1", "Km"), "Sun", "Today", "Today, 3:45 PM", "Bar 7", null, null, null, 448, null);
        // The bar array is wrapped together with the series name "Distance". The bar count (7) is
        // whatever length this array has, because nothing here fixes the count elsewhere.
        return new GenesisBarGraphData(barArr, "Distance");
    }

    /**
     * The y axis gives four labels, 50, 75, 100 and 125, which run from the lower to the upper end
     * of GraphScale(50, 125). The x axis shows four sparse labels across the 30 entries that the
     * monthly builder supplies.
     */
    @NotNull
    public static final GraphInfo getMonthlyRangeGraphInfo() {
        return new GraphInfo("Range graph", new GraphAxis("DAY OF THE MONTH", 5, new String[]{"May 16", "22", "28", "Jun 3"}), new GraphAxis("MMHG", 3, new String[]{"50", "75", "100", "125"}), new GraphScale(50, 125), getMonthlyRangeGraphData());
    }

    /**
     * Builds two parallel series of 30 ranges each: index 0 is systolic and index 1 is diastolic.
     * Both are wrapped in one GenesisRangeGraphData, so a renderer sees them on the same axes and
     * scale.
     */
    private static final GenesisRangeGraphData getMonthlyRangeGraphData() {
        RangeGraphSeries[] rangeGraphSeriesArr = new RangeGraphSeries[2];
        // Each Range takes a lower value, an upper value, a measurement list and a label. Every
        // entry here keeps lower ≤ upper, for example 95 ≤ 110 at index 2.
        RangeGraphSeries.Range[] rangeArr = new RangeGraphSeries.Range[30];
        Float valueOf = Float.valueOf(100.0f);
        Float valueOf2 = Float.valueOf(120.0f);
        // The measurement text repeats the two numeric ends as "low - high". Here 100.0f and
        // 120.0f become "100 - 120", so the text has to be edited whenever the floats change.
        rangeArr[0] = new RangeGraphSeries.Range(valueOf, valueOf2, MeasurementFactory.createMeasurements("100 - 120", "mmHg"), "June 20, 2022");
        Float valueOf3 = Float.valueOf(110.0f);
        Float valueOf4 = Float.valueOf(123.0f);
        rangeArr[1] = new RangeGraphSeries.Range(valueOf3, valueOf4, MeasurementFactory.createMeasurements("110 - 123", "mmHg"), "June 20, 2022");
        Float valueOf5 = Float.valueOf(95.0f);
        rangeArr[2] = new RangeGraphSeries.Range(valueOf5, valueOf3, MeasurementFactory.createMeasurements("95 - 110", "mmHg"), "June 20, 2022");
        rangeArr[3] = new RangeGraphSeries.Range(valueOf, valueOf3, MeasurementFactory.createMeasurements("100 - 110", "mmHg"), "June 20, 2022");
        rangeArr[4] = new RangeGraphSeries.Range(valueOf, Float.valueOf(115.0f), MeasurementFactory.createMeasurements("100 - 115", "mmHg"), "June 20, 2022");
        rangeArr[5] = new RangeGraphSeries.Range(valueOf3, valueOf2, MeasurementFactory.createMeasurements("110 - 120", "mmHg"), "July 10, 2022");
        rangeArr[6] = new RangeGraphSeries.Range(Float.valueOf(97.0f), valueOf3, MeasurementFactory.createMeasurements("97 - 110", "mmHg"), "July 10, 2022");
        rangeArr[7] = new RangeGraphSeries.Range(valueOf5, valueOf3, MeasurementFactory.createMeasurements("95 - 110", "mmHg"), "July 10, 2022");
        // When both ends are equal, as in 100 and 100, the text collapses to the single number
        // "100" instead of "100 - 100". The same convention is used for every zero-width range.
        rangeArr[8] = new RangeGraphSeries.Range(valueOf, valueOf, MeasurementFactory.createMeasurements("100", "mmHg"), "July 10, 2022");
        rangeArr[9] = new RangeGraphSeries.Range(valueOf, Float.valueOf(115.0f), MeasurementFactory.createMeasurements("100 - 115", "mmHg"), "July 10, 2022");
        rangeArr[10] = new RangeGraphSeries.Range(valueOf, valueOf3, MeasurementFactory.createMeasurements("100 - 110", "mmHg"), "July 10, 2022");
        rangeArr[11] = new RangeGraphSeries.Range(valueOf, Float.valueOf(115.0f), MeasurementFactory.createMeasurements("100 - 115", "mmHg"), "July 10, 2022");
        rangeArr[12] = new RangeGraphSeries.Range(valueOf3, valueOf2, MeasurementFactory.createMeasurements("110 - 120", "mmHg"), "July 10, 2022");
        rangeArr[13] = new RangeGraphSeries.Range(Float.valueOf(97.0f), valueOf3, MeasurementFactory.createMeasurements("97 - 110", "mmHg"), "July 10, 2022");
        rangeArr[14] = new RangeGraphSeries.Range(valueOf5, valueOf3, MeasurementFactory.createMeasurements("95 - 110", "mmHg"), "August 17, 2022");
        rangeArr[15] = new RangeGraphSeries.Range(valueOf5, valueOf3, MeasurementFactory.createMeasurements("95 - 110", "mmHg"), "August 17, 2022");
        rangeArr[16] = new RangeGraphSeries.Range(valueOf, valueOf2, MeasurementFactory.createMeasurements("100 - 120", "mmHg"), "August 17, 2022");
        rangeArr[17] = new RangeGraphSeries.Range(valueOf, Float.valueOf(115.0f), MeasurementFactory.createMeasurements("100 - 115", "mmHg"), "August 17, 2022");
        rangeArr[18] = new RangeGraphSeries.Range(valueOf3, valueOf2, MeasurementFactory.createMeasurements("110 - 120", "mmHg"), "August 17, 2022");
        rangeArr[19] = new RangeGraphSeries.Range(Float.valueOf(97.0f), valueOf3, MeasurementFactory.createMeasurements("97 - 110", "mmHg"), "August 17, 2022");
        rangeArr[20] = new RangeGraphSeries.Range(valueOf5, valueOf3, MeasurementFactory.createMeasurements("95 - 110", "mmHg"), "August 17, 2022");
        rangeArr[21] = new RangeGraphSeries.Range(valueOf, valueOf, MeasurementFactory.createMeasurements("100", "mmHg"), "August 17, 2022");
        rangeArr[22] = new RangeGraphSeries.Range(valueOf, Float.valueOf(115.0f), MeasurementFactory.createMeasurements("100 - 115", "mmHg"), "September 9, 2022");
        rangeArr[23] = new RangeGraphSeries.Range(valueOf, valueOf, MeasurementFactory.createMeasurements("100", "mmHg"), "September 9, 2022");
        rangeArr[24] = new RangeGraphSeries.Range(Float.valueOf(97.0f), valueOf3, MeasurementFactory.createMeasurements("97 - 110", "mmHg"), "September 9, 2022");
        rangeArr[25] = new RangeGraphSeries.Range(valueOf, Float.valueOf(115.0f), MeasurementFactory.createMeasurements("100 - 115", "mmHg"), "September 9, 2022");
        rangeArr[26] = new RangeGraphSeries.Range(valueOf3, valueOf2, MeasurementFactory.createMeasurements("110 - 120", "mmHg"), "September 9, 2022");
        rangeArr[27] = new RangeGraphSeries.Range(valueOf, valueOf3, MeasurementFactory.createMeasurements("100 - 110", "mmHg"), "September 9, 2022");
        rangeArr[28] = new RangeGraphSeries.Range(valueOf, Float.valueOf(115.0f), MeasurementFactory.createMeasurements("100 - 115", "mmHg"), "September 9, 2022");
        rangeArr[29] = new RangeGraphSeries.Range(valueOf3, valueOf2, MeasurementFactory.createMeasurements("110 - 120", "mmHg"), "September 9, 2022");
        // The systolic values span 95 to 123, which stays inside GraphScale(50, 125). Raising an
        // upper end past 125 would place it beyond the scale the getter declares.
        RangeGraphSeries rangeGraphSeries = new RangeGraphSeries("Systolic", "mmHg", 0, 0.0f, 0.0f, rangeArr, 24, null);
        // The diastolic array must match the systolic one in length (30) so that index i in both
        // series refers to the same x position.
        RangeGraphSeries.Range[] rangeArr2 = new RangeGraphSeries.Range[30];
        Float valueOf6 = Float.valueOf(65.0f);
        Float valueOf7 = Float.valueOf(80.0f);
        rangeArr2[0] = new RangeGraphSeries.Range(valueOf6, valueOf7, MeasurementFactory.createMeasurements("65 - 80", "mmHg"), "June 20, 2022");
        Float valueOf8 = Float.valueOf(70.0f);
        Float valueOf9 = Float.valueOf(85.0f);
        rangeArr2[1] = new RangeGraphSeries.Range(valueOf8, valueOf9, MeasurementFactory.createMeasurements("70 - 85", "mmHg"), "June 20, 2022");
        rangeArr2[2] = new RangeGraphSeries.Range(valueOf8, valueOf7, MeasurementFactory.createMeasurements("70 - 80", "mmHg"), "June 20, 2022");
        // This is a zero-width diastolic range at 70. Following the text convention, it gets the
        // single label "70".
        rangeArr2[3] = new RangeGraphSeries.Range(valueOf8, valueOf8, MeasurementFactory.createMeasurements("70", "mmHg"), "June 20, 2022");
        rangeArr2[4] = new RangeGraphSeries.Range(Float.valueOf(60.0f), Float.valueOf(75.0f), MeasurementFactory.createMeasurements("60 - 75", "mmHg"), "June 20, 2022");
        rangeArr2[5] = new RangeGraphSeries.Range(valueOf6, valueOf7, MeasurementFactory.createMeasurements("65 - 80", "mmHg"), "June 20, 2022");
        rangeArr2[6] = new RangeGraphSeries.Range(valueOf8, valueOf9, MeasurementFactory.createMeasurements("70 - 85", "mmHg"), "June 20, 2022");
        rangeArr2[7] = new RangeGraphSeries.Range(valueOf8, valueOf9, MeasurementFactory.createMeasurements("70 - 85", "mmHg"), "June 20, 2022");
        rangeArr2[8] = new RangeGraphSeries.Range(valueOf8, valueOf7, MeasurementFactory.createMeasurements("70 - 80", "mmHg"), "June 20, 2022");
        rangeArr2[9] = new RangeGraphSeries.Range(Float.valueOf(60.0f), Float.valueOf(75.0f), MeasurementFactory.createMeasurements("60 - 75", "mmHg"), "June 20, 2022");
        rangeArr2[10] = new RangeGraphSeries.Range(valueOf6, valueOf7, MeasurementFactory.createMeasurements("65 - 80", "mmHg"), "June 20, 2022");
        rangeArr2[11] = new RangeGraphSeries.Range(valueOf6, valueOf7, MeasurementFactory.createMeasurements("65 - 80", "mmHg"), "June 20, 2022");
        rangeArr2[12] = new RangeGraphSeries.Range(valueOf8, valueOf9, MeasurementFactory.createMeasurements("70 - 85", "mmHg"), "June 20, 2022");
        rangeArr2[13] = new RangeGraphSeries.Range(valueOf8, valueOf7, MeasurementFactory.createMeasurements("70 - 80", "mmHg"), "June 20, 2022");
        rangeArr2[14] = new RangeGraphSeries.Range(valueOf8, valueOf7, MeasurementFactory.createMeasurements("70 - 80", "mmHg"), "June 20, 2022");
        rangeArr2[15] = new RangeGraphSeries.Range(valueOf8, valueOf8, MeasurementFactory.createMeasurements("70", "mmHg"), "June 20, 2022");
        rangeArr2[16] = new RangeGraphSeries.Range(valueOf6, valueOf7, MeasurementFactory.createMeasurements("65 - 80", "mmHg"), "June 20, 2022");
        rangeArr2[17] = new RangeGraphSeries.Range(valueOf6, valueOf7, MeasurementFactory.createMeasurements("65 - 80", "mmHg"), "June 20, 2022");
        rangeArr2[18] = new RangeGraphSeries.Range(valueOf6, valueOf7, MeasurementFactory.createMeasurements("65 - 80", "mmHg"), "June 20, 2022");
        rangeArr2[19] = new RangeGraphSeries.Range(valueOf6, valueOf7, MeasurementFactory.createMeasurements("65 - 80", "mmHg"), "June 20, 2022");
        rangeArr2[20] = new RangeGraphSeries.Range(valueOf6, valueOf7, MeasurementFactory.createMeasurements("65 - 80", "mmHg"), "June 20, 2022");
        rangeArr2[21] = new RangeGraphSeries.Range(valueOf6, valueOf7, MeasurementFactory.createMeasurements("65 - 80", "mmHg"), "June 20, 2022");
        rangeArr2[22] = new RangeGraphSeries.Range(valueOf8, valueOf9, MeasurementFactory.createMeasurements("70 - 85", "mmHg"), "June 20, 2022");
        rangeArr2[23] = new RangeGraphSeries.Range(valueOf6, valueOf7, MeasurementFactory.createMeasurements("65 - 80", "mmHg"), "June 20, 2022");
        rangeArr2[24] = new RangeGraphSeries.Range(valueOf8, valueOf9, MeasurementFactory.createMeasurements("70 - 85", "mmHg"), "June 20, 2022");
        rangeArr2[25] = new RangeGraphSeries.Range(valueOf8, valueOf7, MeasurementFactory.createMeasurements("70 - 80", "mmHg"), "June 20, 2022");
        rangeArr2[26] = new RangeGraphSeries.Range(valueOf8, valueOf7, MeasurementFactory.createMeasurements("70 - 80", "mmHg"), "June 20, 2022");
        // This is the only diastolic entry whose upper end is 76. It gets its own Float and its
        // own "70 - 76" text, because none of the shared boxed values fits.
        rangeArr2[27] = new RangeGraphSeries.Range(valueOf8, Float.valueOf(76.0f), MeasurementFactory.createMeasurements("70 - 76", "mmHg"), "June 20, 2022");
        rangeArr2[28] = new RangeGraphSeries.Range(valueOf6, valueOf7, MeasurementFactory.createMeasurements("65 - 80", "mmHg"), "June 20, 2022");
        rangeArr2[29] = new RangeGraphSeries.Range(valueOf6, valueOf7, MeasurementFactory.createMeasurements("65 - 80", "mmHg"), "June 20, 2022");
        // Series order matters: systolic goes in slot 0 and diastolic in slot 1, matching the
        // third constructor argument (0 and 1) that each series passes.
        rangeGraphSeriesArr[0] = rangeGraphSeries;
        rangeGraphSeriesArr[1] = new RangeGraphSeries("Diastolic", "mmHg", 1, 0.0f, 0.0f, rangeArr2, 24, null);
        // The diastolic values stay between 60 and 85, also within the 50 to 125 scale. The lowest
        // diastolic value (60) is still above the scale floor.
        return new GenesisRangeGraphData(rangeGraphSeriesArr);
    }

    /**
     * This uses the same y axis and scale as the monthly range info, but the x axis has seven day
     * labels, one per entry in the weekly builder. The labels start at Sat.
     */
    @NotNull
    public static final GraphInfo getWeeklyRangeGraphInfo() {
        return new GraphInfo("Range graph", new GraphAxis("DAY OF THE WEEK", 7, new String[]{"Sat", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri"}), new GraphAxis("MMHG", 3, new String[]{"50", "75", "100", "125"}), new GraphScale(50, 125), getWeeklyRangeGraphData());
    }

    /**
     * Builds a one-week version of the range data: two series of seven ranges each. Unlike the
     * monthly data, it includes empty days, and those gaps fall at different indices in each
     * series.
     */
    private static final GenesisRangeGraphData getWeeklyRangeGraphData() {
        RangeGraphSeries[] rangeGraphSeriesArr = new RangeGraphSeries[2];
        RangeGraphSeries.Range[] rangeArr = new RangeGraphSeries.Range[7];
        Float valueOf = Float.valueOf(100.0f);
        Float valueOf2 = Float.valueOf(120.0f);
        rangeArr[0] = new RangeGraphSeries.Range(valueOf, valueOf2, MeasurementFactory.createMeasurements("100 - 120", "mmHg"), "June 20, 2022");
        // An empty systolic day uses null for both ends plus an empty measurement list. Both ends
        // must be null together, because a single null end has no matching text convention here.
        rangeArr[1] = new RangeGraphSeries.Range(null, null, CollectionsKt.emptyList(), "June 21, 2022");
        Float valueOf3 = Float.valueOf(95.0f);
        Float valueOf4 = Float.valueOf(110.0f);
        rangeArr[2] = new RangeGraphSeries.Range(valueOf3, valueOf4, MeasurementFactory.createMeasurements("95 - 110", "mmHg"), "June 22, 2022");
        // This is a zero-width systolic range at 100, labelled "100".
        rangeArr[3] = new RangeGraphSeries.Range(valueOf, valueOf, MeasurementFactory.createMeasurements("100", "mmHg"), "June 23, 2022");
        rangeArr[4] = new RangeGraphSeries.Range(null, null, CollectionsKt.emptyList(), "June 24, 2022");
        rangeArr[5] = new RangeGraphSeries.Range(valueOf4, valueOf2, MeasurementFactory.createMeasurements("110 - 120", "mmHg"), "June 25, 2022");
        rangeArr[6] = new RangeGraphSeries.Range(Float.valueOf(97.0f), valueOf4, MeasurementFactory.createMeasurements("97 - 110", "mmHg"), "June 26, 2022");
        // These series pass 20.0f where the monthly series pass 0.0f, and 16 where those pass 24.
        // All other arguments follow the same pattern: name, unit "mmHg", series index, the range
        // array, then null.
        RangeGraphSeries rangeGraphSeries = new RangeGraphSeries("Systolic", "mmHg", 0, 20.0f, 0.0f, rangeArr, 16, null);
        RangeGraphSeries.Range[] rangeArr2 = new RangeGraphSeries.Range[7];
        Float valueOf5 = Float.valueOf(65.0f);
        Float valueOf6 = Float.valueOf(80.0f);
        rangeArr2[0] = new RangeGraphSeries.Range(valueOf5, valueOf6, MeasurementFactory.createMeasurements("65 - 80", "mmHg"), "June 20, 2022");
        // Diastolic is also empty at index 1, but at index 4 it has a reading (60) even though
        // systolic has none. The two series therefore do not share their gaps.
        rangeArr2[1] = new RangeGraphSeries.Range(null, null, CollectionsKt.emptyList(), "June 21, 2022");
        Float valueOf7 = Float.valueOf(70.0f);
        // valueOf8 is a separate Float with the same value as valueOf6 (80.0f). Both box 80, so
        // using either one gives the same range.
        Float valueOf8 = Float.valueOf(80.0f);
        rangeArr2[2] = new RangeGraphSeries.Range(valueOf7, valueOf8, MeasurementFactory.createMeasurements("70 - 80", "mmHg"), "June 22, 2022");
        rangeArr2[3] = new RangeGraphSeries.Range(valueOf7, valueOf7, MeasurementFactory.createMeasurements("70", "mmHg"), "June 23, 2022");
        Float valueOf9 = Float.valueOf(60.0f);
        rangeArr2[4] = new RangeGraphSeries.Range(valueOf9, valueOf9, MeasurementFactory.createMeasurements("60", "mmHg"), "June 24, 2022");
        rangeArr2[5] = new RangeGraphSeries.Range(valueOf5, valueOf6, MeasurementFactory.createMeasurements("65 - 80", "mmHg"), "June 25, 2022");
        // Diastolic has an empty last day at index 6, while systolic has a 97 - 110 reading there.
        rangeArr2[6] = new RangeGraphSeries.Range(null, null, CollectionsKt.emptyList(), "June 26, 2022");
        rangeGraphSeriesArr[0] = rangeGraphSeries;
        // The diastolic series repeats the systolic series' constructor arguments except for its
        // name and series index 1.
        rangeGraphSeriesArr[1] = new RangeGraphSeries("Diastolic", "mmHg", 1, 20.0f, 0.0f, rangeArr2, 16, null);
        return new GenesisRangeGraphData(rangeGraphSeriesArr);
    }

    /**
     * The y axis labels 0, 10 and 20 match the endpoints and midpoint of GraphScale(0, 20). The
     * seven x labels line up with the seven metrics from the line builder.
     */
    @NotNull
    public static final GraphInfo getWeeklyLineGraphInfo() {
        return new GraphInfo("some description", new GraphAxis("x label", 7, new String[]{"Mon", "tues", "wed", "thur", "fri", "sat", "sun"}), new GraphAxis("y label", 2, new String[]{"0", "10", "20"}), new GraphScale(0, 20), getWeeklyLineGraphData());
    }

    /**
     * Seven LineGraphMetric points go in array order. The second one has a null value and an empty
     * measurement list, so it is a missing point. Its neighbours are 4 and 10.
     */
    private static final GenesisLineGraphData getWeeklyLineGraphData() {
        // Values rise 4, 10, 15, 20 and then fall to 15 and 18. The 20 at index 4 touches the
        // scale's upper bound exactly. Only the last metric passes an extra "TODAY" label, and its
        // trailing constructor value differs (96 instead of 112).
        return new GenesisLineGraphData(new LineGraphMetric[]{new LineGraphMetric(Float.valueOf(4.0f), MeasurementFactory.createMeasurements("4", "km"), "Aug 24, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(null, CollectionsKt.emptyList(), "Aug 25, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(10.0f), MeasurementFactory.createMeasurements("10", "km"), "Aug 26, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(15.0f), MeasurementFactory.createMeasurements("15", "km"), "Aug 27, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(20.0f), MeasurementFactory.createMeasurements("20", "km"), "Aug 28, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(15.0f), MeasurementFactory.createMeasurements("15", "km"), "Aug 29, 2023", "weight", null, null, null, 112, null), new LineGraphMetric(Float.valueOf(18.0f), MeasurementFactory.createMeasurements("18", "km"), "Aug 30, 2023", "weight", "TODAY", null, null, 96, null)});
    }
}
