/*
 * Implements the content repository over ContentAPI. An upload sends the file as a multipart
 * "file" part, with a "content_type" part when a type is given, plus the authenticator's session
 * id. A download saves the response body into the cache directory. Image downscaling and file
 * saving run on the injected dispatcher, which defaults to Dispatchers.IO. A Failure from the API
 * is returned unchanged.
 */
package life.league.core.content

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import life.league.core.content.api.ContentAPI
import life.league.core.content.model.ContentType
import life.league.core.content.model.getFileName
import life.league.core.extension.downscaleImage
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.content.ContentAPIAuthenticator
import life.league.networking.extension.appendFileExtensionFromBody
import life.league.networking.extension.saveFile
import life.league.networking.utils.Logger

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class LeagueContentRepository(
    private val cacheDirectory: File,
    private val authenticator: ContentAPIAuthenticator,
    private val contentApi: ContentAPI,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ContentRepository {

    override suspend fun setContent(file: File, type: ContentType?): Outcome<String> {
        // Only types with an image width reach downscaleImage, and it runs before the request body
        // reads the file.
        type?.imageWidth?.let { width ->
            withContext(ioDispatcher) { file.downscaleImage(width) }
        }

        // todo do we really want to send empty string if we lose sessionId here?
        val sessionId = authenticator.sessionId ?: ""

        val requestBody = file.asRequestBody(type?.mediaType)

        val part = MultipartBody.Part.createFormData("file", type?.getFileName(file), requestBody)
        // With no type this stays null, so no content_type field is built.
        val contentTypePart = type?.let { MultipartBody.Part.createFormData("content_type", type.value) }

        return when (val outcome = contentApi.uploadContent(part, contentTypePart, sessionId)) {
            is Success -> {
                // A Success whose content id is blank becomes a Failure carrying the response's
                // error.
                if (outcome.response.contentId.isNotBlank()) {
                    Success(outcome.response.contentId)
                } else {
                    Failure(outcome.response.error)
                }
            }
            is Failure -> outcome
        }
    }

    /**
     * Uploads run one at a time and stop at the first Failure. With three files where the second
     * fails, the first is already uploaded, its id is lost, and the third is never sent. An empty
     * list gives Success(emptyList).
     */
    override suspend fun setContent(files: List<File>, type: ContentType?): Outcome<List<String>> {
        val contentIds = mutableListOf<String>()
        for (file in files) {
            when (val outcome = setContent(file, type)) {
                is Success -> contentIds.add(outcome.response)
                is Failure -> return outcome
            }
        }
        return Success(contentIds)
    }

    override suspend fun getContent(contentId: String, fileName: String): Outcome<File> {
        // todo contentId regex
        if (contentId.isBlank())
            return Failure("Error in LeagueContentRepository.getContent(). `contentId` cannot be blank.")

        return when (val responseBodyOutcome = contentApi.downloadContent(contentId)) {
            is Success -> {
                // The name passes through appendFileExtensionFromBody before joining the cache
                // directory.
                val newFile = File(cacheDirectory, responseBodyOutcome.response.appendFileExtensionFromBody(fileName))
                try {
                    withContext(ioDispatcher) {
                        responseBodyOutcome.response.saveFile(newFile, Logger(Log.logDelegate))
                    }
                    Success(newFile)
                } catch (ex: Exception) {
                    // A save error thrown on the dispatcher lands here and reports the target
                    // path.
                    Failure("Error saving response body to file: ${newFile.path}", exception = ex)
                }
            }
            is Failure -> responseBodyOutcome
        }
    }
}
