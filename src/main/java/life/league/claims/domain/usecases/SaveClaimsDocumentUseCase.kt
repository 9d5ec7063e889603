/*
 * Passes the source and target URIs straight to the file repository's saveClaimsDocument and
 * returns its Outcome unchanged.
 */
package life.league.claims.domain.usecases

import android.net.Uri

import life.league.claims.data.repository.ClaimsFileRepository
import life.league.networking.callback.Outcome

class SaveClaimsDocumentUseCase(
    private val claimsFileRepository: ClaimsFileRepository
) {

    suspend operator fun invoke(sourceUri: Uri, targetUri: Uri): Outcome<Unit> {
        return claimsFileRepository.saveClaimsDocument(sourceUri, targetUri)
    }
}
