/*
 * Renders the recommended health programs section as lazy-list item content after a spacer and
 * tags it for UI tests. Program card taps go straight to onHealthProgramCardClicked with the
 * program, its uid and a footer data count, as DataTypeProgramsView supplies them.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import life.league.dashboard.domain.model.Program
import life.league.dashboard.presentation.aboutdatatype.component.DataTypeProgramsView
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState
import life.league.genesis.core.OneAndHalfVerticalSpacer

internal class AllRecordedDataProgramsItem(
    private val currentState: AllRecordedDataState,
    private val onHealthProgramCardClicked: (program: Program, programUid: String, footerDataCount: Int) -> Unit

) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        OneAndHalfVerticalSpacer()

        // When recommendedHealthPrograms is null, the title becomes an empty string and the
        // program list becomes empty, so the view is still composed rather than skipped.
        DataTypeProgramsView(
            title = currentState.recommendedHealthPrograms?.name.orEmpty(),
            programs = currentState.recommendedHealthPrograms?.programs.orEmpty(),
            modifier = Modifier.testTag("metric details programs view"),
            onProgramClick = onHealthProgramCardClicked
        )
    }
}
