/*
 * Asks ImageLoader on the IO dispatcher to fetch the image at a URL under a random UUID file name
 * whose extension comes from the URL path. The flow emits exactly one Outcome: Success with the
 * returned file, or Failure wrapping any exception thrown.
 */
package life.league.zendedex.challenges.challenge.avatar

import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import life.league.core.image.ImageLoader
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class LeagueImageDownloader(
    private val imageDownloader: ImageLoader
) : ImageDownloader {

    override fun downloadImage(url: String): Flow<Outcome<File>> = flow {
        emit(withContext(Dispatchers.IO) {
            try {
                // A last path segment with no dot yields an empty string, which falls back to jpeg.
                val extensionFromUri = url.substringBefore('?').substringBefore('#')
                    .substringAfterLast('/').substringAfterLast(".", "")

                // For example, .../img/cat.png?w=64#top is cut to cat.png and gives png.
                val extension = extensionFromUri.ifEmpty {
                    "jpeg"
                }
                // A fresh UUID keeps names distinct even when the same URL is fetched twice.
                val randomId = UUID.randomUUID().toString()
                val fileName = "$randomId.$extension"

                val resultUrl = imageDownloader.downloadImageUrl(url, fileName)

                // A null result throws NullPointerException here, so the catch below reports it as
                // Failure.
                Success(resultUrl!!)
            } catch (e: Exception) {
                Failure(e.message ?: "Failed to access image", throwable = e)
            }
        })
    }
}
