/*
 * A composable wrapper that shows the state's health literacy disclaimer through
 * HealthLiteracyDisclaimerSection. Calling the instance renders the disclaimer.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.runtime.Composable

import life.league.dashboard.presentation.aboutdatatype.component.HealthLiteracyDisclaimerSection
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState

internal class AllRecordedDataLiteracyDisclaimerItem(
    private val currentState: AllRecordedDataState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        HealthLiteracyDisclaimerSection(disclaimer = currentState.healthLiteracyDisclaimer)
    }
}
