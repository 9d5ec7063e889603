/*
 * Turns unit-settings actions into effects: fetching the dashboard config, saving the chosen
 * units, and deciding what a back tap does. Each outcome goes back out as another action through
 * dispatch. The handler reads the state it is given but keeps no state of its own.
 */
package life.league.dashboard.presentation.settings.component.state

import kotlinx.coroutines.flow.onStart
import life.league.dashboard.domain.model.MetricsUnit
import life.league.dashboard.domain.usecase.GetDashboardConfigUseCase
import life.league.dashboard.domain.usecase.UpdateDashboardConfigUseCase
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class UnitSettingsSideEffects(private val getDashboardConfig: GetDashboardConfigUseCase,
                              private val updateDashboardConfig: UpdateDashboardConfigUseCase,
                              private val navigateBack: () -> Unit) :
    suspend ((UnitSettingsActions) -> Unit, UnitSettingsState, UnitSettingsActions) -> Unit {
    /**
     * Any action not matched below, such as Load or SetIsLoading, falls into the empty else branch
     * and does nothing here.
     */
    override suspend operator fun invoke(dispatch: (UnitSettingsActions) -> Unit, state: UnitSettingsState, actions: UnitSettingsActions) {
        when (actions) {
            is UnitSettingsActions.FetchConfig -> {
                getDashboardConfig
                    .invoke()
                    .onStart { dispatch(UnitSettingsActions.SetIsLoading(true)) }
                    .collect {
                        // A Success hands the loaded response to Load, and a Failure opens the
                        // error dialog with true, whereas a failed Save passes false.
                        when (it) {
                            is Success -> dispatch(UnitSettingsActions.Load(it.response))
                            is Failure -> dispatch(UnitSettingsActions.ShowErrorDialog(true))
                        }
                    }
            }
            is UnitSettingsActions.Save -> {
                // Flattens every group's entries into one list of MetricsUnit pairs of unitType
                // and selectedUnit, so all units are sent in one call whether changed or not.
                updateDashboardConfig
                    .invoke(state.groups.flatMap { it.value }.map { MetricsUnit(it.unitType, it.selectedUnit) })
                    .onStart { dispatch(UnitSettingsActions.SetIsLoading(true)) }
                    .collect {
                        // Loading is cleared on each emitted result before the success or error
                        // dialog is chosen.
                        dispatch(UnitSettingsActions.SetIsLoading(false))
                        when (it) {
                            is Success -> dispatch(UnitSettingsActions.ShowSuccessDialog)
                            is Failure -> dispatch(UnitSettingsActions.ShowErrorDialog(false))
                        }
                    }
            }
            is UnitSettingsActions.HandleBackTap -> {
                // Any difference from the loaded units means there are unsaved changes
                val currentUnitSettings = state.groups.flatMap { it.value }
                // List equality compares element by element in order, so the flattened groups must
                // come out in the same order as originalUnits for an untouched screen to count as
                // unchanged.
                if (currentUnitSettings != state.originalUnits) {
                    dispatch(UnitSettingsActions.ShowUnsavedChangesDialog)
                } else {
                    navigateBack.invoke()
                }
            }
            else -> {}
        }
    }
}
