/*
 * An ImageDownloader that ignores the URL and always emits one Failure, so it never produces a
 * file.
 */
package life.league.zendedex.challenges.challenge.avatar

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

class TrivialImageDownloader : ImageDownloader {

    override fun downloadImage(url: String): Flow<Outcome<File>> {
        return flowOf(Failure("Failed to access image"))
    }
}
