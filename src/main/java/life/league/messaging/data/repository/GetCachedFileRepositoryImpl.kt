/*
 * Copies the content behind a Uri into a files folder in the app cache and returns the copy. get
 * first deletes any cached file named fileName. It then names the copy after the name the resolver
 * gives for the Uri. fileInside stops either name from resolving outside the folder.
 */
package life.league.messaging.data.repository

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import life.league.messaging.domain.repository.GetCachedFileRepository
import life.league.messaging.utils.getFileName

class GetCachedFileRepositoryImpl(
    private val context: Context,
) : GetCachedFileRepository {

    override fun get(
        uri: Uri,
        fileName: String,
    ): File? {
        val directory = File(context.cacheDir.path + "/files/")
        directory.mkdirs()
        val filePath = fileInside(directory, fileName)
        if (filePath != null && filePath.exists()) filePath.delete()
        return addExternalFileToCache(
            context.contentResolver,
            uri,
            directory
        )
    }

    private fun addExternalFileToCache(
        contentResolver: ContentResolver,
        uri: Uri,
        dir: File,
    ): File? {
        // Returns null when the Uri's name resolves outside dir or when no descriptor can be
        // opened.
        val file = fileInside(dir, contentResolver.getFileName(uri)) ?: return null
        val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return null
        val fileDescriptor: FileDescriptor = parcelFileDescriptor.fileDescriptor
        val inputStream = SentryFileInputStream.Factory.create(FileInputStream(fileDescriptor), fileDescriptor)
        parcelFileDescriptor.use {
            // FileOutputStream overwrites any existing file with that name. The use blocks close
            // both streams and the descriptor after the copy.
            inputStream.use { input -> SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { input.copyTo(it) } }
        }
        return file
    }

    private fun fileInside(dir: File, name: String): File? {
        val file = File(dir, name)
        // The trailing separator keeps a sibling such as files2 from passing the prefix test. A
        // name like ../x resolves to the cache root, so it yields null.
        val basePath = dir.canonicalPath + File.separator
        return if (file.canonicalPath.startsWith(basePath)) file else null
    }
}
