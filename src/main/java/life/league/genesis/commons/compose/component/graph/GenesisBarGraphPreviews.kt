/*
 * Builds three previews of GenesisBarGraph, stacked in a column that scrolls vertically: seven
 * weekly bars, thirty monthly bars, and an empty list with the loading flag set. Both data sets
 * are private top-level lists of Bar. They are built once when the file is first used, and only
 * the preview function reads them. Each Bar holds a Float value and, separately, measurements that
 * MeasurementFactory builds from the same number written as text plus the unit "Km". Nothing ties
 * the two together, so when you edit one you must update the other by hand. Some entries set both
 * value and measurements to null, which gives the graph a slot with nothing recorded.
 */
package life.league.genesis.commons.compose.component.graph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.dashboard.masonry2.chart.ui.MeasurementFactory
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.core.theme.GenesisTheme

/**
 * Expression-bodied preview: the whole function is the content lambda passed to
 * GenesisTheme.Preview, and it returns whatever that call returns.
 */
@GenesisPreviews
@Composable
fun GenesisBarGraphPreview() = GenesisTheme.Preview {
    // verticalScroll with rememberScrollState lets the three 410 dp graphs, plus their padding,
    // run past the preview's height instead of being clipped. The remembered state keeps the
    // scroll position across recompositions.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        // Weekly case with seven bars and one null slot. fillMaxWidth only sets the width, so the
        // explicit height(410.dp) is what gives the graph a fixed vertical size. The padding is
        // applied before height in the chain, so it is placed outside that 410 dp box. yAxisLabel,
        // xAxisLabel and yAxisTitle are all passed here.
        GenesisBarGraph(
            bars = previewWeeklyBars,
            contentDescription = "Bar graph for May 31 to June 6," +
                    " X axis is Day of the week, Y axis is Distance in Km",
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.oneAndHalf
                )
                .height(410.dp),
            yAxisLabel = "Distance(Km)",
            xAxisLabel = "Day of the week",
            yAxisTitle = "total distance"
        )

        // Uses the same modifier chain and axis texts as the weekly graph, so the only differences
        // are the bar count (thirty) and the spread of values. Those values run from 1 up to 24,
        // with two null slots next to each other.
        GenesisBarGraph(
            bars = previewMonthlyBars,
            contentDescription = "Bar graph for June 1 to June 30," +
                    " X axis is Day of the week, Y axis is Distance in Km",
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.oneAndHalf
                )
                .height(410.dp),
            yAxisLabel = "Distance(Km)",
            xAxisLabel = "Day of the week",
            yAxisTitle = "total distance"
        )


        // Loading case: an empty bar list together with isLoading = true. The axis label arguments
        // are left out, so whatever defaults GenesisBarGraph declares for them apply here.
        GenesisBarGraph(
            bars = emptyList(),
            isLoading = true,
            contentDescription = "Loading graph",
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.oneAndHalf
                )
                .height(410.dp),
        )
    }
}

/**
 * Seven entries, one per weekday label. In order the values are 2, null, 1, 1, 1, 1, 1, so the
 * largest is 2. The second entry nulls both value and measurements, and its bodyText describes an
 * empty day. Every non-null entry passes the measurement text matching its value, for example 2f
 * with "2".
 */
private val previewWeeklyBars = listOf(
    Bar(
        value = 2f,
        measurements = MeasurementFactory.createMeasurements("2", "Km"),
        label = "Mon",
        titleText = "May 31, 2022",
        bodyText = "Monday, May 31, total distance is 2 Km",
    ),
    Bar(
        value = null,
        measurements = null,
        label = "Tue",
        titleText = "June 1, 2022",
        bodyText = "Tuesday, June 1, no distance recorded",
    ),
    Bar(
        value = 1f,
        measurements = MeasurementFactory.createMeasurements("1", "Km"),
        label = "Wed",
        caption = "Today",
        titleText = "June 2, 2022",
        bodyText = "Wednesday, June 2, total distance is 1 Km",
    ),
    Bar(
        value = 1f,
        measurements = MeasurementFactory.createMeasurements("1", "Km"),
        label = "Thu",
        caption = "Today",
        titleText = "June 3, 2022",
        bodyText = "Bar 4",
    ),
    Bar(
        value = 1f,
        measurements = MeasurementFactory.createMeasurements("1", "Km"),
        label = "Fri",
        caption = "Today",
        titleText = "June 4, 2022",
        bodyText = "Bar 5",
    ),
    Bar(
        value = 1f,
        measurements = MeasurementFactory.createMeasurements("1", "Km"),
        label = "Sat",
        caption = "Today",
        titleText = "June 5, 2022",
        bodyText = "Bar 6",
    ),
    Bar(
        value = 1f,
        measurements = MeasurementFactory.createMeasurements("1", "Km"),
        label = "Sun",
        caption = "Today",
        titleText = "Today, 3:45 PM",
        bodyText = "Bar 7",
    )
)

/**
 * Thirty entries. Apart from the two nulls at the third and fourth positions, the values repeat a
 * pattern of 2, 8, 1, 24 and 15, so 24 is the largest and sets the peak of the data. As in the
 * weekly list, each measurements text matches its value, and each null entry nulls both fields.
 * Only the last entry sets a caption.
 */
private val previewMonthlyBars = listOf(
    Bar(
        value = 2f,
        measurements = MeasurementFactory.createMeasurements("2", "Km"),
        label = "Jun 1",
        titleText = "June 1, 2022",
        bodyText = "Bar 1",
    ), Bar(
        value = 8f,
        measurements = MeasurementFactory.createMeasurements("8", "Km"),
        label = "Jun 2",
        titleText = "June 2, 2022",
        bodyText = "Bar 2",
    ), Bar(
        value = null,
        measurements = null,
        label = "Jun 3",
        titleText = "June 3, 2022",
        bodyText = "Bar 3",
    ), Bar(
        value = null,
        measurements = null,
        label = "Jun 4",
        titleText = "June 4, 2022",
        bodyText = "Bar 4",
    ), Bar(
        value = 15f,
        measurements = MeasurementFactory.createMeasurements("15", "Km"),
        label = "Jun 5",
        titleText = "June 5, 2022",
        bodyText = "Bar 5",
    ), Bar(
        value = 2f,
        measurements = MeasurementFactory.createMeasurements("2", "Km"),
        label = "Jun 6",
        titleText = "June 6, 2022",
        bodyText = "Bar 6",
    ), Bar(
        value = 8f,
        measurements = MeasurementFactory.createMeasurements("8", "Km"),
        label = "Jun 7",
        titleText = "June 7, 2022",
        bodyText = "Bar 7",
    ), Bar(
        value = 1f,
        measurements = MeasurementFactory.createMeasurements("1", "Km"),
        label = "Jun 8",
        titleText = "June 8, 2022",
        bodyText = "Bar 8",
    ), Bar(
        value = 24f,
        measurements = MeasurementFactory.createMeasurements("24", "Km"),
        label = "Jun 9",
        titleText = "June 9, 2022",
        bodyText = "Bar 9",
    ), Bar(
        value = 15f,
        measurements = MeasurementFactory.createMeasurements("15", "Km"),
        label = "Jun 10",
        titleText = "June 10, 2022",
        bodyText = "Bar 10",
    ), Bar(
        value = 2f,
        measurements = MeasurementFactory.createMeasurements("2", "Km"),
        label = "Jun 11",
        titleText = "June 11, 2022",
        bodyText = "Bar 11",
    ), Bar(
        value = 8f,
        measurements = MeasurementFactory.createMeasurements("8", "Km"),
        label = "Jun 12",
        titleText = "June 12, 2022",
        bodyText = "Bar 12",
    ), Bar(
        value = 1f,
        measurements = MeasurementFactory.createMeasurements("1", "Km"),
        label = "Jun 13",
        titleText = "June 13, 2022",
        bodyText = "Bar 13",
    ), Bar(
        value = 24f,
        measurements = MeasurementFactory.createMeasurements("24", "Km"),
        label = "Jun 14",
        titleText = "June 14, 2022",
        bodyText = "Bar 14",
    ), Bar(
        value = 15f,
        measurements = MeasurementFactory.createMeasurements("15", "Km"),
        label = "Jun 15",
        titleText = "June 15, 2022",
        bodyText = "Bar 15",
    ), Bar(
        value = 2f,
        measurements = MeasurementFactory.createMeasurements("2", "Km"),
        label = "Jun 16",
        titleText = "June 16, 2022",
        bodyText = "Bar 16",
    ), Bar(
        value = 8f,
        measurements = MeasurementFactory.createMeasurements("8", "Km"),
        label = "Jun 17",
        titleText = "June 17, 2022",
        bodyText = "Bar 17",
    ), Bar(
        value = 1f,
        measurements = MeasurementFactory.createMeasurements("1", "Km"),
        label = "Jun 18",
        titleText = "June 18, 2022",
        bodyText = "Bar 18",
    ), Bar(
        value = 24f,
        measurements = MeasurementFactory.createMeasurements("24", "Km"),
        label = "Jun 19",
        titleText = "June 19, 2022",
        bodyText = "Bar 19",
    ), Bar(
        value = 15f,
        measurements = MeasurementFactory.createMeasurements("15", "Km"),
        label = "Jun 20",
        titleText = "June 20, 2022",
        bodyText = "Bar 20",
    ),
    Bar(
        value = 15f,
        measurements = MeasurementFactory.createMeasurements("15", "Km"),
        label = "Jun 21",
        titleText = "June 21, 2022",
        bodyText = "Bar 21",
    ),
    Bar(
        value = 2f,
        measurements = MeasurementFactory.createMeasurements("2", "Km"),
        label = "Jun 22",
        titleText = "June 22, 2022",
        bodyText = "Bar 22",
    ), Bar(
        value = 8f,
        measurements = MeasurementFactory.createMeasurements("8", "Km"),
        label = "Jun 23",
        titleText = "June 23, 2022",
        bodyText = "Bar 23",
    ), Bar(
        value = 1f,
        measurements = MeasurementFactory.createMeasurements("1", "Km"),
        label = "Jun 24",
        titleText = "June 24, 2022",
        bodyText = "Bar 24",
    ), Bar(
        value = 24f,
        measurements = MeasurementFactory.createMeasurements("24", "Km"),
        label = "Jun 25",
        titleText = "June 25, 2022",
        bodyText = "Bar 25",
    ), Bar(
        value = 15f,
        measurements = MeasurementFactory.createMeasurements("15", "Km"),
        label = "Jun 26",
        titleText = "June 26, 2022",
        bodyText = "Bar 26",
    ), Bar(
        value = 2f,
        measurements = MeasurementFactory.createMeasurements("2", "Km"),
        label = "Jun 27",
        titleText = "June 27, 2022",
        bodyText = "Bar 27",
    ), Bar(
        value = 8f,
        measurements = MeasurementFactory.createMeasurements("8", "Km"),
        label = "Jun 28",
        titleText = "June 28, 2022",
        bodyText = "Bar 28",
    ), Bar(
        value = 1f,
        measurements = MeasurementFactory.createMeasurements("1", "Km"),
        label = "Jun 29",
        titleText = "June 29, 2022",
        bodyText = "Bar 29",
    ),
    Bar(
        value = 15f,
        measurements = MeasurementFactory.createMeasurements("15", "Km"),
        label = "C",
        caption = "Today",
        titleText = "Today, 4:45 pm",
        bodyText = "Bar 30",
    )

)
