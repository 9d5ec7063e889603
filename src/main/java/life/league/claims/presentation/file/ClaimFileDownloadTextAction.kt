/*
 * Renders a download text action for a claims document and drives the whole download flow through
 * a store from rememberClaimFileDownloadStore. A click dispatches ButtonClicked. Effects keyed on
 * the store's state then react to the outcome: they open the downloaded file through an
 * external-app chooser, announce loading for accessibility, or reveal an error popup. The
 * chooser's callbacks send the user's choice back to the store as SaveToFileSelected or
 * OpenFileOperationCompleted. One MutableTransitionState is shared by the failure effect, the
 * popup and the banner's dismiss button: the effect sets it to show, and the dismiss paths set it
 * to hide.
 */
package life.league.claims.presentation.file

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.claims.R
import life.league.claims.domain.model.ClaimsDocumentType
import life.league.claims.domain.usecases.FetchAndPersistClaimsDocumentUseCase
import life.league.claims.domain.usecases.SaveClaimsDocumentUseCase
import life.league.claims.presentation.model.PageState
import life.league.core.extension.announceForAccessibility
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ClaimFileDownloadTextAction(
    fetchAndPersistClaimsDocumentUseCase: FetchAndPersistClaimsDocumentUseCase,
    saveClaimsDocumentUseCase: SaveClaimsDocumentUseCase,
    type: ClaimsDocumentType,
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    val context = LocalContext.current

    val store = rememberClaimFileDownloadStore(
        fetchAndPersistClaimsDocumentUseCase = fetchAndPersistClaimsDocumentUseCase,
        saveClaimsDocumentUseCase = saveClaimsDocumentUseCase
    )

    // The flow is remembered per store so the same flow is collected on every recomposition, and
    // collection pauses while the lifecycle is below started.
    val state by remember(store) { store.state }.collectAsStateWithLifecycle()

    // Both callbacks are keyed on the store so the chooser launcher receives stable lambdas that
    // reach the current store.
    val onSaveToFileSelected = remember(store) {
        { uri: Uri ->
            store.dispatch(ClaimFileDownloadAction.SaveToFileSelected(uri))
        }
    }

    val onOpenFileOperationCompleted = remember(store) {
        { store.dispatch(ClaimFileDownloadAction.OpenFileOperationCompleted) }
    }

    val appChooserLauncher = rememberOpenClaimFileInExternalApp(
        onSaveFile = onSaveToFileSelected,
        onDone = onOpenFileOperationCompleted
    )

    // Resolved during composition because stringResource is composable and cannot be called inside
    // the LaunchedEffect below.
    val loadingAnnouncement = stringResource(R.string.claims_download_loading_announcement)

    // Drives the visibility of the failure popup.
    val visibleState = remember { MutableTransitionState(false) }

    // Keyed on both failure signals, so the popup opens when the download fails or when saving to
    // a file fails. It then sends the store the same completion action the chooser's onDone sends.
    LaunchedEffect(state.downloadState, state.hasSaveToFileFailed) {
        if (state.downloadState == PageState.FAILED || state.hasSaveToFileFailed) {
            visibleState.targetState = true
            store.dispatch(ClaimFileDownloadAction.OpenFileOperationCompleted)
        }
    }

    // Keying on downloadedFile as well lets a new file launch the chooser even while downloadState
    // stays SUCCEEDED. A null file launches nothing.
    LaunchedEffect(state.downloadState, state.downloadedFile) {
        if (state.downloadState == PageState.SUCCEEDED) {
            state.downloadedFile?.let(appChooserLauncher)
        }
    }

    // Runs only when downloadState changes, so the announcement is made once on each entry into
    // LOADING, not on every recomposition.
    LaunchedEffect(state.downloadState) {
        if (state.downloadState == PageState.LOADING) {
            context.announceForAccessibility(loadingAnnouncement)
        }
    }

    ClaimFileDownloadTextActionContent(
        text = text,
        downloadState = state.downloadState,
        onClick = remember(store, type, onClick) {
            {
                // The store is notified before the caller's optional onClick runs.
                store.dispatch(ClaimFileDownloadAction.ButtonClicked(type))
                onClick?.invoke()
            }
        },
        modifier = modifier,
    )

    ClaimsFileDownloadFailurePopup(
        visibleState = visibleState,
        type = type,
    )
}

@Composable
fun ClaimFileDownloadTextActionContent(
    text: String,
    downloadState: PageState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The action shows its loading indicator only while downloadState is LOADING.
    GenesisTextAction(
        text = text,
        modifier = modifier,
        leadingIcon = GenesisTheme.icons.`interface`.download,
        properties = GenesisTextActionProperties(
            styleOverride = TextStyle(color = GenesisTheme.colors.interactive.actionPrimary),
            isLoading = downloadState == PageState.LOADING
        ),
        onClick = onClick
    )
}

@Composable
fun ClaimsFileDownloadFailureBanner(
    visibleState: MutableTransitionState<Boolean>,
    type: ClaimsDocumentType,
) {
    GenesisStatusBanner(
        status = GenesisStatus.Error,
        title = stringResource(R.string.claims_download_status_banner_title),
        onDismissClick = remember(visibleState) {
            {
                // Only the target is cleared here, so the popup stays composed until the
                // transition's current state also reaches false.
                visibleState.targetState = false
            }
        },
        bodyContent = {
            val modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.two,
                vertical = GenesisTheme.spacing.quarter
            )

            val description = when (type) {
                is ClaimsDocumentType.ClaimSummary ->
                    stringResource(R.string.claims_download_status_banner_description)

                is ClaimsDocumentType.ClaimDetails ->
                    stringResource(R.string.claims_eob_download_status_banner_description)
            }

            GenesisText(
                text = description,
                modifier = modifier,
                style = GenesisTextStyle.SMALL
            )
        }
    )
}

@Composable
private fun ClaimsFileDownloadFailurePopup(
    visibleState: MutableTransitionState<Boolean>,
    type: ClaimsDocumentType,
) {
    // Checking both states keeps the popup composed for the whole transition in either direction.
    // It also lets the fade-in start from a current state of false after the target flips to true.
    if (visibleState.targetState || visibleState.currentState) {
        // A focusable popup receives outside-touch and back-press dismissal, and these hide the
        // banner through the same state as its dismiss button.
        Popup(
            popupPositionProvider = FailureStatusPopupPositionProvider(),
            onDismissRequest = remember(visibleState) {
                { visibleState.targetState = false }
            },
            properties = PopupProperties(focusable = true),
        ) {
            // There is a fade-in, but with ExitTransition.None the banner disappears immediately
            // when dismissed.
            AnimatedVisibility(
                visibleState = visibleState,
                modifier = Modifier.padding(GenesisTheme.spacing.one),
                enter = fadeIn(),
                exit = ExitTransition.None,
            ) {
                ClaimsFileDownloadFailureBanner(
                    visibleState = visibleState,
                    type = type,
                )
            }
        }
    }
}
