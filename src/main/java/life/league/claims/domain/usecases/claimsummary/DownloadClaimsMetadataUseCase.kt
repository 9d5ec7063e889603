/*
 * Builds a download link for a claims summary file covering a date range and pairs it with the
 * file name the repository returns. The result is a ClaimsDocument that other code can later
 * download.
 */
package life.league.claims.domain.usecases.claimsummary

import android.net.Uri
import life.league.claims.data.repository.ClaimsSummaryRepository
import life.league.claims.domain.model.ClaimsDocument
import life.league.core.util.DateUtils
import life.league.core.util.EnvironmentUtils
import life.league.networking.callback.Outcome
import java.util.Date

class DownloadClaimsMetadataUseCase(
  private val environmentUtils: EnvironmentUtils,
  private val repository: ClaimsSummaryRepository,
) {

  suspend operator fun invoke(startDate: Date, endDate: Date): Outcome<ClaimsDocument> {
    // The link is the REST endpoint plus the path v1/claims-summary-file, with both dates sent as
    // ISO 8601 strings in the filter[startDate] and filter[endDate] query parameters.
    val url = Uri.parse(environmentUtils.restEndpoint).buildUpon()
      .appendPath("v1")
      .appendPath("claims-summary-file")
      .appendQueryParameter("filter[startDate]", DateUtils.getISO8601DateString(startDate))
      .appendQueryParameter("filter[endDate]", DateUtils.getISO8601DateString(endDate)).build().toString()

    // The success value is the file name, and the same dates are sent to the repository.
    return repository.getDownloadClaimsMetaData(startDate, endDate).mapSuccess {
      ClaimsDocument(
        fileName = it,
        fileType = it.substring(it.lastIndexOf(".") + 1),
        fileUrl = url
      )
    }
  }
}
