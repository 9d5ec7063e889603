package life.league.zendedex.activities.legacy.ui.detail.dialog.delight

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.league.zendedex.activities.activityToolbox.ui.details.dialog.DelightDialogUi

/**
 * The delight dialog's content (written from its callers, `DelightWaitDialogFragment` and the
 * preview's `ComposableSingletons$DelightWaitScreenKt`): the title and animation, shown until
 * [DelightViewModel] says the dialog may close (asked to and past its minimum time) or must close
 * (past its maximum time); the dialog then leaves the back stack.
 */
@Composable
fun DelightWaitScreenUI(
    dialogTitle: String,
    @RawRes animationId: Int,
    viewModel: DelightViewModel,
    navController: NavController?,
) {
    val shouldDismiss by viewModel.shouldDismiss.collectAsStateWithLifecycle(initialValue = false)
    val mustBeDismissed by viewModel.mustBeDismissed.collectAsStateWithLifecycle()
    LaunchedEffect(shouldDismiss || mustBeDismissed) {
        if (shouldDismiss || mustBeDismissed) navController?.popBackStack()
    }
    DelightWaitScreenUIJustData(dialogTitle, animationId)
}

/** The dialog's title above its animation: the activity toolbox's delight dialog draws the same. */
@Composable
fun DelightWaitScreenUIJustData(dialogTitle: String, @RawRes animationId: Int) {
    DelightDialogUi(dialogTitle, animationId)
}
