/*
 * Previews the full all-recorded-data screen content in a populated state with four recorded
 * entries, two recommended programs and a literacy card. The state starts from
 * AllRecordedDataState.INITIAL, and copy replaces only the named fields, so every other field
 * keeps its initial value. Every callback passed to AllRecordedDataViewContent is an empty lambda,
 * so buttons and cards render but do nothing.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.util.Date
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.Program
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState

@Preview
@Composable
fun AllRecordedDataViewPreview2() {
    // Starting from INITIAL means any field not named in the copy below keeps its initial value.
    val initial = AllRecordedDataState.INITIAL
    // The four entries cover timeDisplay set, null and an empty string. The state flags are passed
    // directly and not derived from the list: hasData is true, isEmpty and isLoading are false,
    // and canShowProgramCard is true. The "steps" string is the first positional parameter, and
    // handleProgramsAction takes a Program, a String and an Int and ignores all three.
    AllRecordedDataViewContent(
        "steps",
        initial.copy(
            progress = "Distance",
            allRecordedData = listOf(
                AllRecordedDataItemUIModel(
                    "8 steps", "FITBIT", "November 21, 2022", "12:00 PM",
                    Date(), true, null, "id", null, programName = "Metformin & Meglitinide"
                ),
                AllRecordedDataItemUIModel(
                    "8 steps", "FITBIT", "November 20, 2022", null, Date(),
                    isManuallyInput = false, null, displayId = "id", null, programName = "Metformin & Meglitinide"
                ),
                AllRecordedDataItemUIModel(
                    "8 steps", "FITBIT", "November 19, 2022", "12:00 PM",
                    Date(), isManuallyInput = false, null, displayId = "id", null, programName = "Metformin & Meglitinide"
                ),
                AllRecordedDataItemUIModel(
                    "20 steps", "FITBIT", "November 18, 2022", "", Date(),
                    isManuallyInput = false, null, displayId = "id", null, programName = "Metformin & Meglitinide"
                )
            ),
            programs = DataTypePrograms(
                subtitle = "Recommended Programs",
                programs = listOf(
                    Program(
                        "1",
                        "Program Name",
                        "Description",
                        100,
                        3,
                        "someimageurl"
                    ),
                    Program(
                        "2",
                        "Program Name 2",
                        "Description 2",
                        20,
                        5,
                        "someimageurl"
                    )
                )
            ),
            literacyInfo = HealthLiteracy("About Distance", "Some distance description", "Some card description", "someimageurl", "Card title", null),
            canShowProgramCard = true,
            isEmpty = false,
            isLoading = false,
            hasData = true
        ),
        handleAction = { },
        clickLearnMore = { },
        clickAddData = { },
        handleButtonAction = { },
        handleProgramsAction = { _: Program, _: String, _: Int -> },
        addProgramCard = { },
        dashboardDrawables = DashboardDrawables(),
        showToast = { }
    )
}
