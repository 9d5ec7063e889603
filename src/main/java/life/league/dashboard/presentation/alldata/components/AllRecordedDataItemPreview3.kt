/*
 * Previews two recorded-data rows built mostly from positional constructor arguments, one for a
 * "medication_adherence" measurement and one for "steps". The argument order must match
 * AllRecordedDataItemUIModel's constructor exactly, since only programName is named and only in
 * the first row.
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
fun AllRecordedDataItemPreview3() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Adherence row whose display value is the word "No" rather than a number, with a time and
        // a self-reported source.
        AllRecordedDataItem(
            measurementType = "medication_adherence",
            model = AllRecordedDataItemUIModel(
                "No", "Self Reported", "November 21, 2022", "12:00 PM", Date(), true,
                null, "someid", null, programName = "Metformin & Meglitinide"
            ),
            isDeletable = true,
        ) {
            // do nothing
        }
        HalfVerticalSpacer()
        // The tenth positional argument lands in the same slot that the first row names
        // programName, so this row gets a long program text to see how it lays out. timeDisplay is
        // null and the entry is not manual.
        AllRecordedDataItem(
            measurementType = "steps",
            model = AllRecordedDataItemUIModel(
                "8 steps", "FITBIT", "November 21, 2022", null, Date(), false,
                null, "someid", null, "This is a longer description text to show how it displays in the UI with multiple words"
            ),
            isDeletable = true
        ) {
            // do nothing
        }
    }
}
