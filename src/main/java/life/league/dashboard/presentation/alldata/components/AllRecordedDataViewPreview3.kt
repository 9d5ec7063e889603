/*
 * Previews the same screen content as the populated preview, but with no recommended programs and
 * with a health literacy disclaimer added. The four entries again cover timeDisplay set, null and
 * empty. The state comes from INITIAL through copy, and every callback is an empty lambda.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.util.Date
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer
import life.league.dashboard.domain.model.Program
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState

@Preview
@Composable
fun AllRecordedDataViewPreview3() {
    // Fields not named in the copy below keep their INITIAL values.
    val initial = AllRecordedDataState.INITIAL
    // programs is null while canShowProgramCard stays true, so the two are set independently in
    // this state. healthLiteracyInfo is filled only in this preview, with a null first argument
    // followed by a title and a description.
    AllRecordedDataViewContent(
        "steps",
        initial.copy(
            progress = "Distance",
            allRecordedData = listOf(
                AllRecordedDataItemUIModel("8 steps", "FITBIT", "November 21, 2022", "12:00 PM",
                    Date(), true, null, "id", null, programName = "Metformin & Meglitinide"),
                AllRecordedDataItemUIModel("8 steps", "FITBIT", "November 20, 2022", null, Date(),
                    isManuallyInput = false, null, displayId = "id", null, programName = "Metformin & Meglitinide"),
                AllRecordedDataItemUIModel("8 steps", "FITBIT", "November 19, 2022", "12:00 PM",
                    Date(), isManuallyInput = false, null, displayId = "id", null, programName = "Metformin & Meglitinide"),
                AllRecordedDataItemUIModel("20 steps", "FITBIT", "November 18, 2022", "", Date(),
                    isManuallyInput = false, null, displayId = "id", null, programName = "Metformin & Meglitinide"),
            ),
            programs = null,
            literacyInfo = HealthLiteracy(
                "About Distance", "Some distance description", "Some card description", "someimageurl", "Card title", null),
            healthLiteracyInfo = HealthLiteracyDisclaimer(
                null, "Disclaimer title", "disclaimer description"
            ),
            canShowProgramCard = true,
            isEmpty = false,
            isLoading = false,
            hasData = true
        ),
        handleAction = { },
        clickLearnMore = { },
        clickAddData = { },
        handleButtonAction = {},
        handleProgramsAction = { _: Program, _: String, _: Int -> },
        addProgramCard = { },
        dashboardDrawables = DashboardDrawables(),
        showToast = { }
    )
}
