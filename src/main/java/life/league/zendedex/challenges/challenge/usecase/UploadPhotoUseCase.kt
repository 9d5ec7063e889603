/*
 * Uploads an image file as avatar content and emits the repository's single outcome, whose success
 * value is a String.
 */
package life.league.zendedex.challenges.challenge.usecase

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import life.league.core.content.ContentRepository
import life.league.core.content.model.ContentType
import life.league.networking.callback.Outcome

class UploadPhotoUseCase(
    private val contentRepository: ContentRepository
) {
    operator fun invoke(imageFilePath: String): Flow<Outcome<String>> {
        // Inside flow, the File is built and the upload runs only when a collector starts, and
        // again for each collector.
        return flow {
            val file = File(imageFilePath)
            emit(contentRepository.setContent(file, ContentType.AvatarImage))
        }
    }
}
