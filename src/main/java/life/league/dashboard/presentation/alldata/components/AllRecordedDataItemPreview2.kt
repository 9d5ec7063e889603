/*
 * Previews two recorded-data rows that carry a risk range text and a risk label, which the other
 * item previews leave at their defaults. Both rows are manual, non-deletable "steps" entries with
 * a program name. They differ only in the range text and in the RiskLabelUIModel, whose
 * GenesisStatus is Success in the first row and Warning in the second.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import java.util.Date
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.dashboard.presentation.alldata.components.model.RiskLabelUIModel
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.status.params.GenesisStatus

@Preview
@Composable
fun AllRecordedDataItemPreview2() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // riskRangeDescription and riskLabelUIModel can follow the positional nulls by name only
        // because every argument before them stays in its declared slot; they are omitted in the
        // other previews, so both must have default values.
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
                programName = "Metformin & Meglitinide",
                riskRangeDescription = "Normal Range: ≥ 5.5",
                riskLabelUIModel = RiskLabelUIModel(
                    label = "Normal",
                    status = GenesisStatus.Success,
                )
            ),
            isDeletable = false,
        ) {
            // do nothing
        }
        HalfVerticalSpacer()
        // Same row with a bounded range, "1 to 5.5", and an "At Risk" label at Warning status, to
        // show the second status next to the first.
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
                programName = "Metformin & Meglitinide",
                riskRangeDescription = "Normal Range: 1 to 5.5",
                riskLabelUIModel = RiskLabelUIModel(
                    label = "At Risk",
                    status = GenesisStatus.Warning,
                )
            ),
            isDeletable = false,
        ) {
            // do nothing
        }
    }
}
