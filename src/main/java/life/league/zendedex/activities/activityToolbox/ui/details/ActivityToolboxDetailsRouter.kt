/*
 * Picks what the toolbox details flow shows from its store state: a progress bar, a one-time link
 * handoff, an empty frame while closing, one of three error screens, or the normal details screen.
 * The branches are checked in order, so loading outranks a pending link, which outranks closing,
 * which outranks errors and then the details screen. A local flag, waitingForDelightDialog, is set
 * by the details screen through a callback and holds back closing while it is true. Each error
 * branch uses the host's errorUiProvider when one is given and otherwise falls back to the
 * built-in ErrorScreen.
 */
package life.league.zendedex.activities.activityToolbox.ui.details

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices
import life.league.core.state.Store
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.zendedex.R
import life.league.zendedex.activities.activityToolbox.ActivityToolbox
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.zendedex.activities.legacy.ui.detail.dialog.completion.UnsupportedAppVersionScreen

@Composable
fun ActivityToolboxDetailsRouter(
    store: Store<ActivityToolboxDetailsState, ActivityToolboxDetailsAction>,
    onCloseActivity: () -> Unit,
    onOpenLink: (String) -> Unit,
    leagueUiServices: LeagueUiServices,
) {
    // The state is collected with lifecycle awareness, and every branch below reads state.value
    // again on each recomposition.
    val state = store.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val packageName = context.applicationContext.packageName
    val error = state.value.error
    // The flag is held only in composition through remember, not in the store, so the reducer
    // never sees it.
    var waitingForDelightDialog by remember { mutableStateOf(false) }

    // Keying on both values restarts the effect whenever either one changes. For example, if
    // closeActivity turns true while the flag is true, nothing happens; once the screen clears the
    // flag, the effect runs again and closes.
    LaunchedEffect(state.value.closeActivity, waitingForDelightDialog) {
        if (state.value.closeActivity && !waitingForDelightDialog) {
            onCloseActivity()
        }
    }

    if (state.value.loading) {
        GenesisCenteredIntermittentProgressBar(
            modifier = Modifier.testTag("activity toolbox details screen - loading indicator")
        )
    } else if (state.value.pendingCtaUrl.isNotEmpty()) {
        // The URL is copied before the reset dispatch, so the link still opens even though the
        // stored value is being cleared.
        val pendingCtaUrl = state.value.pendingCtaUrl
        // Resetting to an empty string means the store's next state fails isNotEmpty, so this
        // branch stops being taken.
        store.dispatch(ActivityToolboxDetailsAction.SetPendingCtaUrl(""))
        // When the CTA also asks to close, the close callback runs before the link is handed off.
        if (state.value.pendingCtaCloseActivity) {
            onCloseActivity()
        }
        onOpenLink(pendingCtaUrl)
    } else if (state.value.closeActivity && !waitingForDelightDialog) {
        // Closing is handled by the LaunchedEffect. We need to avoid
        // rendering an error screen while the activity is finishing.
    } else if (error is ActivityToolboxDetailsState.ErrorType.GenericMessage) {
        // An error screen replaces the details screen, so any pending wait is dropped and a later
        // closeActivity can reach the LaunchedEffect.
        waitingForDelightDialog = false
        // The elvis fallback renders ErrorScreen only when errorUiProvider is null. Retry
        // dispatches LoadActivityDetails again, and close dispatches DismissError.
        leagueUiServices.errorUiProvider?.let {
            it(
                LeagueErrorContext.create(
                    exception = Exception(error.message),
                    errorMessage = error.message,
                    retryHandler = {
                        store.dispatch(ActivityToolboxDetailsAction.LoadActivityDetails)
                    },
                    closeHandler = {
                        store.dispatch(ActivityToolboxDetailsAction.DismissError)
                    },
                ),
                Modifier.fillMaxSize()
            )
        } ?: ErrorScreen(
            modifier = Modifier.fillMaxSize(),
            icon = ActivityToolbox.component.activityToolboxDrawables.zendeDexErrorIcon,
            onCloseClick = {
                store.dispatch(ActivityToolboxDetailsAction.DismissError)
            },
            errorMessage = error.message
        )
    } else if (error is ActivityToolboxDetailsState.ErrorType.UnsupportedAppVersion) {
        waitingForDelightDialog = false
        // The primary button opens this app's package page on Google Play with ACTION_VIEW. The
        // secondary and dismiss buttons close the activity directly without dispatching to the
        // store.
        UnsupportedAppVersionScreen(
            onPrimaryButtonClick = {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            },
            onSecondaryButtonClick = onCloseActivity,
            onDismissClick = onCloseActivity,
            modifier = Modifier.fillMaxSize()
        )
    } else if (error is ActivityToolboxDetailsState.ErrorType.PersistAnswersFailed) {
        // Retrying this error re-dispatches PressNextButton instead of reloading the details.
        waitingForDelightDialog = false
        // The host-provided error UI gets no message here, only the retry and close handlers. The
        // fallback screen instead shows a fixed string and a spinner tied to ongoingNetworkCall.
        leagueUiServices.errorUiProvider?.let {
            it(
                LeagueErrorContext.create(
                    retryHandler = {
                        store.dispatch(ActivityToolboxDetailsAction.PressNextButton)
                    },
                    closeHandler = {
                        store.dispatch(ActivityToolboxDetailsAction.DismissError)
                    }
                ),
                Modifier.fillMaxSize()
            )
        } ?: ErrorScreen(
            modifier = Modifier.fillMaxSize(),
            icon = ActivityToolbox.component.activityToolboxDrawables.zendeDexErrorIcon,
            onCloseClick = {
                store.dispatch(ActivityToolboxDetailsAction.DismissError)
            },
            errorMessage = stringResource(R.string.health_journey_activity_toolbox_persist_error_msg),
            ctaButtonLabel = stringResource(R.string.health_journey_activity_toolbox_error_retry),
            onCtaButtonClick = {
                store.dispatch(ActivityToolboxDetailsAction.PressNextButton)
            },
            loading = state.value.ongoingNetworkCall
        )
    } else {
        // The flag and its setter are passed down so the details screen can start and end the wait
        // that the close logic respects.
        ActivityToolboxDetailsScreen(
            store = store,
            waitForDelightDialog = waitingForDelightDialog,
            onCloseActivity = onCloseActivity,
            onOpenLink = onOpenLink,
            onSetWaitForDelightDialog = { waitingForDelightDialog = it }
        )
    }
}
