/*
 * Saves a claims document by having the file service copy it from a source Uri to a destination
 * Uri. The result is logged under this class's tag and then returned as it came.
 */
package life.league.claims.data.repository

import android.net.Uri
import life.league.claims.data.datasources.ClaimsFileService
import life.league.claims.utils.ClaimsLogger
import life.league.networking.callback.Outcome

class ClaimsFileRepository(
    private val claimsFileService: ClaimsFileService,
) {
    private companion object {
        const val TAG = "ClaimsFileRepository"
    }

    suspend fun saveClaimsDocument(sourceUri: Uri, destinationUri: Uri): Outcome<Unit> {
        val result = claimsFileService.copyFile(sourceUri, destinationUri)
        ClaimsLogger.logFailure(result, TAG, "saveClaimsDocument")

        return result
    }
}
