/*
 * Lists the events of the claim-document download flow: a requested document type, the fetch
 * outcome, a chosen save destination, and the save's failure or completion.
 */
package life.league.claims.presentation.file

import android.net.Uri
import life.league.claims.domain.model.ClaimFile
import life.league.claims.domain.model.ClaimsDocumentType
import life.league.networking.callback.Outcome

sealed interface ClaimFileDownloadAction {
  data class ButtonClicked(val type: ClaimsDocumentType) : ClaimFileDownloadAction

  data class FileDownloaded(val outcome: Outcome<ClaimFile>) : ClaimFileDownloadAction

  data class SaveToFileSelected(val file: Uri) : ClaimFileDownloadAction

  data object SaveToFileFailed : ClaimFileDownloadAction

  data object OpenFileOperationCompleted : ClaimFileDownloadAction
}
