/*
 * Renders three variants of one recorded-data row, stacked top to bottom in a Column, for the
 * Compose preview pane with no view model or data source behind them. Every row gets the same
 * "steps" measurement type and a hand-built AllRecordedDataItemUIModel. The rows differ only in
 * timeDisplay, isManuallyInput, programName and isDeletable, so one screen shows how those fields
 * change the row.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import java.util.Date
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.genesis.core.HalfVerticalSpacer

@Preview
@Composable
fun AllRecordedDataItemPreview1() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // First row is a synced entry with no time and with a program name. The two bare null
        // arguments sit between named ones, so they fill their slots by position, and adding or
        // reordering constructor parameters would shift them. The trailing lambda binds to
        // AllRecordedDataItem's last parameter and is empty, so it has no effect in the preview.
        AllRecordedDataItem(
            measurementType = "steps",
            model = AllRecordedDataItemUIModel(
                displayValue = "8 steps",
                source = "FITBIT",
                dateDisplay = "November 21, 2022",
                timeDisplay = null,
                date = Date(),
                isManuallyInput = false,
                null,
                displayId = "someid",
                null,
                programName = "Metformin & Meglitinide",
            ),
            isDeletable = true,
        ) {
            // do nothing
        }
        // Separates the rows; the same spacer sits between each pair.
        HalfVerticalSpacer()
        // Second row is a manual entry with a time and no program name, still deletable.
        AllRecordedDataItem(
            measurementType = "steps",
            model = AllRecordedDataItemUIModel(
                displayValue = "8 steps",
                source = "FITBIT",
                dateDisplay = "November 21, 2022",
                timeDisplay = "12:00 PM",
                date = Date(),
                isManuallyInput = true,
                null,
                displayId = "someid",
                null,
                programName = null,
            ),
            isDeletable = true,
        ) {
            // do nothing
        }
        HalfVerticalSpacer()
        // Matches the second row except that isDeletable is false, so the two rows can be compared
        // on that one flag.
        AllRecordedDataItem(
            measurementType = "steps",
            model = AllRecordedDataItemUIModel(
                displayValue = "8 steps",
                source = "FITBIT",
                dateDisplay = "November 21, 2022",
                timeDisplay = "12:00 PM",
                date = Date(),
                isManuallyInput = true,
                null,
                displayId = "someid",
                null,
                programName = null,
            ),
            isDeletable = false,
        ) {
            // do nothing
        }
    }
}
