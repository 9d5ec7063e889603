/*
 * Renders the health literacy card as lazy-list item content between two vertical spacers and
 * passes card taps to onHealthLiteracyCardClick. The disclaimer slot builds a disclaimer item from
 * this same state, so the card and its disclaimer read one snapshot.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import life.league.dashboard.presentation.aboutdatatype.component.HealthLiteracyView
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer

internal class AllRecordedDataLiteracyItem(
    private val currentState: AllRecordedDataState,
    private val onHealthLiteracyCardClick: () -> Unit,

    ) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        OneAndHalfVerticalSpacer()
        HealthLiteracyView(
            literacy = currentState.healthLiteracy,
            onHealthLiteracyCardClick = onHealthLiteracyCardClick,
            disclaimerContent = {
                AllRecordedDataLiteracyDisclaimerItem(currentState = currentState)()
            }
        )
        OneVerticalSpacer()
    }
}
