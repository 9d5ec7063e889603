/*
 * Connects the claim-document download flow to an MVI store: a pure reducer updates
 * ClaimFileDownloadState, and two side effects run the use cases and send their outcomes back as
 * new actions. A ButtonClicked starts a fetch, which returns as FileDownloaded. A later
 * SaveToFileSelected copies the downloaded file to the chosen Uri and reports either
 * OpenFileOperationCompleted or SaveToFileFailed. Saving depends on an earlier successful download
 * having stored downloadedFile.
 */
package life.league.claims.presentation.file

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import life.league.claims.domain.usecases.FetchAndPersistClaimsDocumentUseCase
import life.league.claims.domain.usecases.SaveClaimsDocumentUseCase
import life.league.claims.presentation.file.ClaimFileDownloadAction.ButtonClicked
import life.league.claims.presentation.file.ClaimFileDownloadAction.FileDownloaded
import life.league.claims.presentation.file.ClaimFileDownloadAction.OpenFileOperationCompleted
import life.league.claims.presentation.file.ClaimFileDownloadAction.SaveToFileFailed
import life.league.claims.presentation.file.ClaimFileDownloadAction.SaveToFileSelected
import life.league.claims.presentation.model.PageState
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

private fun downloadFileSideEffect(
  fetchAndPersistClaimsDocumentUseCase: FetchAndPersistClaimsDocumentUseCase,
): suspend ((ClaimFileDownloadAction) -> Unit, ClaimFileDownloadState, ClaimFileDownloadAction) -> Unit = { dispatch, _, action ->
  when (action) {
    is ButtonClicked -> {
      // This effect reacts only to ButtonClicked; the use case's result, success or failure, is
      // dispatched back to the reducer rather than handled here.
      val outcome = fetchAndPersistClaimsDocumentUseCase(action.type)
      dispatch(FileDownloaded(outcome))
    }

    else -> Unit
  }
}

private fun saveToFileSideEffect(
  saveClaimsDocumentUseCase: SaveClaimsDocumentUseCase,
): suspend ((ClaimFileDownloadAction) -> Unit, ClaimFileDownloadState, ClaimFileDownloadAction) -> Unit =
  { dispatch, state, action ->
    when (action) {
      is SaveToFileSelected if (state.downloadedFile != null) -> {
        // Copies from the stored file's Uri to the destination the user picked. If nothing has
        // been downloaded, the action is dropped with no failure flag set.
        val outcome = saveClaimsDocumentUseCase(
          state.downloadedFile.uri,
          action.file,
        )
        when (outcome) {
          is Success -> dispatch(OpenFileOperationCompleted)
          is Failure -> dispatch(SaveToFileFailed)
        }
      }

      else -> Unit
    }
  }

/**
 * ButtonClicked and OpenFileOperationCompleted build a fresh state, so a new download clears both
 * the previous file and any save-failure flag. A failed fetch keeps whatever downloadedFile the
 * state already held.
 */
private fun reduce(
  state: ClaimFileDownloadState,
  action: ClaimFileDownloadAction,
): ClaimFileDownloadState =
  when (action) {
    is ButtonClicked -> ClaimFileDownloadState(
      downloadState = PageState.LOADING,
    )

    is FileDownloaded -> when (action.outcome) {
      is Success -> state.copy(
        downloadState = PageState.SUCCEEDED,
        downloadedFile = action.outcome.response,
      )

      is Failure -> state.copy(
        downloadState = PageState.FAILED,
      )
    }

    is SaveToFileFailed -> state.copy(hasSaveToFileFailed = true)

    is OpenFileOperationCompleted -> ClaimFileDownloadState()

    is SaveToFileSelected -> state
  }

@Composable
fun rememberClaimFileDownloadStore(
  fetchAndPersistClaimsDocumentUseCase: FetchAndPersistClaimsDocumentUseCase,
  saveClaimsDocumentUseCase: SaveClaimsDocumentUseCase,
): Store<ClaimFileDownloadState, ClaimFileDownloadAction> {
  val scope = rememberCoroutineScope()
  // remember without keys builds the store once per composition, so later changes to the use-case
  // arguments are not picked up. Its coroutine scope ends when the composable leaves composition.
  return remember {
    MVIStore(
      scope,
      ClaimFileDownloadState(),
      ::reduce,
      listOf(
        downloadFileSideEffect(fetchAndPersistClaimsDocumentUseCase),
        saveToFileSideEffect(saveClaimsDocumentUseCase),
      ),
    )
  }
}
