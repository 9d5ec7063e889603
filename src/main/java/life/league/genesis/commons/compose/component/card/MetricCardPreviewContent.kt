/*
 * Renders a padded, top-aligned column of sample MetricCard calls, separated by OneVerticalSpacer,
 * for viewing the card's variants side by side. Each call passes fixed strings and a no-op click
 * handler. The samples cover a single reading, a reading split over two units, a value with no
 * unit, an empty state, a risk label, and a risk label with a thermobar.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.graph.thermobar.Indicator
import life.league.genesis.commons.compose.component.graph.thermobar.Tickmark
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.status.params.iconTint
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun MetricCardPreviewContent() {
    Column(
        modifier = Modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf,
            vertical = GenesisTheme.spacing.one,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MetricCard(
            "Steps",
            "",
            "",
            "2:00 pm",
            listOf(MetricUnit(value = "8,876", unit = "steps")),
            onMetricCardClick = {}
        )
        OneVerticalSpacer()
        // Two MetricUnit entries show how a reading split across units, 8 hrs and 32 mins, is
        // passed as one list.
        MetricCard(
            "Sleep Duration",
            "",
            "",
            "2:00 pm",
            listOf(MetricUnit(value = "8", unit = "hrs"), MetricUnit(value = "32", unit = "mins")),
            onMetricCardClick = {}
        )
        OneVerticalSpacer()
        MetricCard(
            "Tobacco Use",
            "",
            "",
            "Mar 16",
            listOf(MetricUnit(value = "4", unit = "cigarettes")),
            onMetricCardClick = {}
        )
        OneVerticalSpacer()
        // A null unit pairs the word value High with no unit text.
        MetricCard(
            "Stress Level",
            "",
            "",
            "2:00 pm",
            listOf(MetricUnit(value = "High", unit = null)),
            onMetricCardClick = {}
        )
        OneVerticalSpacer()
        // Both the time string and the unit list are null here, so emptyStateLabel is supplied to
        // give the card text for the missing reading.
        MetricCard(
            "Triglycerides",
            "",
            "",
            null,
            null,
            emptyStateLabel = "No data available",
            onMetricCardClick = {}
        )
        OneVerticalSpacer()
        // riskLabel attaches a status label to the reading, here Normal with
        // GenesisStatus.Success.
        MetricCard(
            "Blood Pressure",
            "",
            "",
            "2:00 pm",
            listOf(MetricUnit(value = "131/80", unit = "mmHg")),
            onMetricCardClick = {},
            riskLabel = RiskLabel("Normal", status = GenesisStatus.Success)
        )
        OneVerticalSpacer()
        // The indicator at 25 sits before the first tickmark at 33. This placement matches the
        // Underweight label, whose Error status also supplies the indicator's tint through
        // iconTint.
        MetricCard(
            "BMI",
            "",
            "",
            "2:00 pm",
            listOf(MetricUnit(value = "17.4%", unit = "%")),
            onMetricCardClick = {},
            riskLabel = RiskLabel("Underweight", status = GenesisStatus.Error),
            thermobar = Thermobar(
                listOf(Tickmark(value = 33F, label = "18.5"), Tickmark(66F, "24.9")),
                Indicator(25F, GenesisStatus.Error.iconTint, null),
                label = ""
            )
        )
    }
}
