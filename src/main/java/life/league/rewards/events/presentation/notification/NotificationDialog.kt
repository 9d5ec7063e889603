/*
 * Shows an update notification as a transparent modal bottom sheet inside a ComposeView, which it
 * detaches from its parent ViewGroup once hidden. One showSheet flag drives visibility. Back
 * press, close, see-more and the timer all clear it, and the last effect reacts by hiding the
 * sheet and removing the view. Close, see-more and timer actions are also reported through
 * onButtonClicked.
 */
package life.league.rewards.events.presentation.notification

import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import spacing.noPaddingValues
import kotlinx.coroutines.delay
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.events.presentation.viewmodel.ToastActions

@Composable
internal fun NotificationDialog(
    viewGroup: ViewGroup,
    composeView: ComposeView,
    updates: UpdatesUIModel,
    onButtonClicked: (ToastActions) -> Unit,
    autoDismissDelayTime: Long = 10000,
    key: String? = "Auto dismiss delay",
) {

    val showSheet: MutableState<Boolean> = remember {
        mutableStateOf(true)
    }

    val sheetState = rememberModalBottomSheetState()

    BackHandler {
        showSheet.value = false
    }

    // The timer restarts only when key changes, so with the default key it runs once. After 10000
    // ms it reports AUTO_DISMISSED, unless leaving composition cancels it first.
    LaunchedEffect(key) {
        delay(autoDismissDelayTime)
        onButtonClicked(ToastActions.AUTO_DISMISSED)
        showSheet.value = false
    }

    // The sheet's own dismiss request removes the view directly and reports DISMISSED without
    // clearing showSheet.
    GenesisModalBottomSheet(
        layout = SheetLayout.Standard,
        state = sheetState,
        contentPadding = GenesisTheme.noPaddingValues(),
        containerColor = Color.Transparent,
        topBar = null,
        onDismissRequest = {
            viewGroup.removeView(composeView)
            onButtonClicked(ToastActions.DISMISSED)
        },
        content = {
            NotificationCard(
                model = updates,
                onCloseClick = {
                    showSheet.value = false
                    onButtonClicked(ToastActions.DISMISSED)
                },
                onSeeMoreClick = {
                    showSheet.value = false
                    onButtonClicked(ToastActions.SEE_MORE)
                }
            )
        }
    )

    // Shows the sheet while it should be visible; otherwise hides it and detaches the host view.
    LaunchedEffect(key1 = showSheet.value) {
        // On entry showSheet starts true, so the sheet is shown on first composition.
        if (showSheet.value) sheetState.show() else {
            sheetState.hide()
            // Removal runs only after hide() returns.
            viewGroup.removeView(composeView)
        }
    }
}
