/*
 * Actions that UnitSettingsReducer turns into new UnitSettingsState values. It handles loading,
 * unit selection and the dialog show and hide pairs. HandleBackTap, Save and FetchConfig reach its
 * else branch and return the state unchanged.
 */
package life.league.dashboard.presentation.settings.component.state

import life.league.dashboard.domain.model.DashboardConfig
import life.league.dashboard.presentation.settings.model.DatatypeGroup
import life.league.devicescontract.model.DevicesDataType

sealed class UnitSettingsActions {
    data class Load(val config: DashboardConfig) : UnitSettingsActions()
    /**
     * selectedUnitIndex indexes the options of the config whose unitType matches, so it must be
     * within those options or the reducer throws.
     */
    data class SelectUnit(
        val group: DatatypeGroup,
        val unitType: DevicesDataType,
        val selectedUnitIndex: Int
    ) : UnitSettingsActions()

    data object HandleBackTap : UnitSettingsActions()

    data object Save : UnitSettingsActions()
    data object FetchConfig : UnitSettingsActions()

    data class SetIsLoading(val isLoading: Boolean) : UnitSettingsActions()

    data object ShowSuccessDialog : UnitSettingsActions()
    data object HideSuccessDialog : UnitSettingsActions()

    data object ShowUnsavedChangesDialog : UnitSettingsActions()
    data object HideUnsavedChangesDialog : UnitSettingsActions()

    data class ShowErrorDialog(val closeScreen: Boolean) : UnitSettingsActions()
    data object HideErrorDialog : UnitSettingsActions()
}
