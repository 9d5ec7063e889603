/*
 * Holds the download flow's UI state: the load progress, whether saving failed, and the fetched
 * file after a successful download.
 */
package life.league.claims.presentation.file

import life.league.claims.domain.model.ClaimFile
import life.league.claims.presentation.model.PageState

data class ClaimFileDownloadState(
  val downloadState: PageState = PageState.UNINITIALIZED,
  val hasSaveToFileFailed: Boolean = false,
  val downloadedFile: ClaimFile? = null,
)
