/*
 * Previews the screen content with no recorded entries, but with two recommended programs and a
 * literacy card. The state again comes from INITIAL through copy, and all callbacks are empty
 * lambdas.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.Program
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState

@Preview
@Composable
fun AllRecordedDataViewPreview4() {
    // Fields not named in the copy below keep their INITIAL values.
    val initial = AllRecordedDataState.INITIAL
    // allRecordedData is empty and hasData is false, yet isEmpty stays false. The flags are set by
    // hand here and not computed from the list, so this preview shows the content with hasData off
    // while isEmpty is also off.
    AllRecordedDataViewContent(
        "steps",
        initial.copy(
            progress = "Distance",
            allRecordedData = emptyList(),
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
            hasData = false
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
