/*
 * Declares content uploads of one or many files, each yielding a content id, and downloads of a
 * content id into a file.
 */
package life.league.core.content

import java.io.File
import java.util.UUID

import life.league.core.content.model.ContentType
import life.league.networking.callback.Outcome

interface ContentRepository {
    suspend fun setContent(file: File, type: ContentType? = null): Outcome<String>

    suspend fun setContent(files: List<File>, type: ContentType? = null): Outcome<List<String>>

    /**
     * Default name pairs the id with a random UUID, so repeat downloads get distinct names.
     */
    suspend fun getContent(contentId: String,
                           fileName: String = "$contentId-${UUID.randomUUID()}"): Outcome<File>
}
