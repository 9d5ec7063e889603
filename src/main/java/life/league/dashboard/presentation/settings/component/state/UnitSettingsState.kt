/*
 * Holds the unit settings screen state: units grouped by data type, the units as first loaded for
 * detecting changes, and loading, save and dialog flags.
 */
package life.league.dashboard.presentation.settings.component.state

import life.league.dashboard.presentation.settings.model.DatatypeGroup
import life.league.dashboard.presentation.settings.model.UnitConfigUIModel

data class UnitSettingsState(
    val groups: Map<DatatypeGroup,List<UnitConfigUIModel>>,
    val originalUnits: List<UnitConfigUIModel>,
    val isLoading: Boolean,
    val canSave: Boolean,
    val showSuccessDialog: Boolean = false,
    val showUnSavedChangesDialog: Boolean = false,
    val errorDialogInfo: ErrorDialogInfo = ErrorDialogInfo(false,false)
) {
    companion object {
        /**
         * Starts in loading with nothing to show and saving disabled, and both dialogs and the
         * error info default to false.
         */
        val INITIAL = UnitSettingsState(
            groups = emptyMap(),
            originalUnits = emptyList(),
            isLoading = true,
            canSave = false
        )
    }
}
