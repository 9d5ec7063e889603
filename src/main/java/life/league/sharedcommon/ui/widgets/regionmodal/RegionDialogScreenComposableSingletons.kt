/*
 * Holds a composable lambda that renders RegionSelectionScreen with fixed sample data: two medical
 * plans, a valid form state and no-op callbacks.
 */
package life.league.sharedcommon.ui.widgets.regionmodal

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import life.league.sharedcommon.ui.widgets.regionmodal.usecase.GetUserRegionsUseCase

object RegionDialogScreenComposableSingletons {
  /**
   * righStringNameFlow "ubk1" matches the first option's rightsName, so that option shows as
   * chosen. The NavController is built from LocalContext.current, so this must run inside a
   * composition.
   */
  internal var lambda1: @Composable () -> Unit = {
    RegionSelectionScreen(
        righStringNameFlow = "ubk1",
        regionOptions = GetUserRegionsUseCase.RegionOptionsUi(
            listOf(
                GetUserRegionsUseCase.RegionOptionUi(
                    displayName = "Plan 1",
                    insuranceType = "Medical",
                    rightsName = "ubk1"
                ),
                GetUserRegionsUseCase.RegionOptionUi(
                    displayName = "Plan 2",
                    insuranceType = "Medical",
                    rightsName = "ubk2"
                )
            )
        ),
        isContinueButtonEnabled = true,
        canClearSelection = true,
        loginFormValidationState = RegionDialogViewModel.FormValidationState.Valid,
        onClearSelectionClick = {},
        onRadioButtonRightSelected = {},
        navController = NavController(LocalContext.current)
    )
    }
}
