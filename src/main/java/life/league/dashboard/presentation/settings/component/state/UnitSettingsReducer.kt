/*
 * Reduces unit-settings state: each handled action yields a copy of UnitSettingsState with some
 * fields changed, and any other action returns the state as is. Load builds the groups and stores
 * their flattened units as a baseline. SelectUnit changes one unit's selection and sets canSave by
 * comparing the new flattened units with that baseline.
 */
package life.league.dashboard.presentation.settings.component.state

import life.league.dashboard.presentation.settings.mapper.toGroups
import life.league.dashboard.presentation.settings.model.DatatypeGroup
import life.league.dashboard.presentation.settings.model.UnitConfigUIModel

object UnitSettingsReducer {

    /**
     * Returns a fresh lambda on each call; it never mutates the given state, only copies it.
     */
    operator fun invoke(): (UnitSettingsState, UnitSettingsActions) -> UnitSettingsState = { state, action ->
        when (action) {
            is UnitSettingsActions.SetIsLoading ->
                state.copy(isLoading = action.isLoading)
            is UnitSettingsActions.Load -> {
                val groups = action.config.toGroups()
                state.copy(
                    groups = groups,
                    originalUnits = buildList {
                        // Flattens the units in the map's iteration order; SelectUnit later
                        // rebuilds the list in the same order, so the two lists line up item by
                        // item.
                        groups.forEach { (_, v) -> addAll(v) }
                    },
                    isLoading = false,
                )
            }
            is UnitSettingsActions.SelectUnit -> {
                // Only the list for action.group is rebuilt; every other group keeps its existing
                // list.
                val newGroups = calculateNewGroupsForSelectedUnit(state, action)
                // This is an ordered list comparison, so selecting the original option again
                // disables saving again.
                state.copy(groups = newGroups, canSave = buildList {
                    // Example: original [kg, cm]; selecting lb gives [lb, cm], so canSave is true;
                    // selecting kg again gives [kg, cm], which equals the baseline, so canSave is
                    // false.
                    newGroups.forEach { (_, v) -> addAll(v) }
                } != state.originalUnits)
            }
            is UnitSettingsActions.ShowSuccessDialog ->
                state.copy(showSuccessDialog = true)
            is UnitSettingsActions.HideSuccessDialog ->
                state.copy(showSuccessDialog = false)
            is UnitSettingsActions.ShowUnsavedChangesDialog ->
                state.copy(showUnSavedChangesDialog = true)
            is UnitSettingsActions.HideUnsavedChangesDialog ->
                state.copy(showUnSavedChangesDialog = false)
            is UnitSettingsActions.ShowErrorDialog ->
                state.copy(
                    errorDialogInfo = ErrorDialogInfo(
                        showErrorDialog = true,
                        dismissScreenOnClose = action.closeScreen,
                    ),
                )
            is UnitSettingsActions.HideErrorDialog ->
                state.copy(
                    errorDialogInfo = ErrorDialogInfo(
                        showErrorDialog = false,
                        dismissScreenOnClose = false,
                    ),
                )
            else -> state
        }
    }

    /**
     * mapValues keeps every key, so only selectedUnit values change.
     */
    private fun calculateNewGroupsForSelectedUnit(
        state: UnitSettingsState,
        action: UnitSettingsActions.SelectUnit,
    ): Map<DatatypeGroup, List<UnitConfigUIModel>> {
        return state
            .groups
            .mapValues { (type, units) ->
                val config = if (type == action.group) {
                    // Every entry in the group whose unitType equals action.unitType is updated,
                    // and the rest are returned as they are.
                    units.map { configModel ->
                        if (configModel.unitType != action.unitType) return@map configModel

                        // Throws if selectedUnitIndex is outside options.
                        val newUnit = configModel.options[action.selectedUnitIndex]
                        configModel.copy(
                            selectedUnit = newUnit,
                        )
                    }
                } else {
                    // Groups other than the selected one pass through as the same list.
                    units
                }
                config
            }
    }
}
