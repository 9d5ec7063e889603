/*
 * Implements GetCachedFileUseCase by handing the uri and file name to the repository, returning
 * its file or null.
 */
package life.league.messaging.domain.usecase

import android.net.Uri
import java.io.File
import life.league.messaging.domain.repository.GetCachedFileRepository

class GetCachedFileUseCaseImpl(
    private val repository: GetCachedFileRepository
) : GetCachedFileUseCase {
    override operator fun invoke(uri: Uri, fileName: String): File? =
        repository.get(uri, fileName)
}
