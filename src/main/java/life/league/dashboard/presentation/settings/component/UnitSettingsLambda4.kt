/*
 * Renders the units settings content from a hand-built state instead of a store. It starts from
 * UnitSettingsState.INITIAL and replaces its groups with a single activity group holding one
 * distance entry.
 */
package life.league.dashboard.presentation.settings.component

import androidx.compose.runtime.Composable
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.settings.component.state.UnitSettingsState
import life.league.dashboard.presentation.settings.model.DatatypeGroup
import life.league.dashboard.presentation.settings.model.UnitConfigUIModel
import life.league.devicescontract.model.DevicesDataType

internal val UnitSettingsLambda4: @Composable () -> Unit = {
    val state = UnitSettingsState.INITIAL
        .copy(
            groups = mapOf(
                DatatypeGroup.ACTIVITY to listOf(
                    UnitConfigUIModel(
                        DevicesDataType.DISTANCE_TYPE,
                        listOf("km", "miles"),
                        "miles"
                    )
                )
            ),
            isLoading = false
        )
    UnitsSettingsScreenContent({}, state, drawables = DashboardDrawables())
}
