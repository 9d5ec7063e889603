/*
 * Creates files in the app's external storage and writes bitmaps into temporary files. createFile
 * only builds a File object in the external pictures directory, named by a random UUID when no
 * name is given. createTempFileFromBitmap runs on the IO dispatcher: it creates a cache file,
 * compresses the bitmap into it through a Sentry-instrumented stream, then recycles the bitmap.
 * The Uri variant wraps it.
 */
package life.league.core.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.core.extension.createTempFileOnExternalCacheDir
import life.league.core.extension.getUriForFile

object FileUtils {
    @JvmOverloads
    @JvmStatic
    fun createFile(
        context: Context,
        fileName: String? = null
    ): File {
        val picDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(picDir, fileName ?: UUID.randomUUID().toString())
    }

    suspend fun createTempFileFromBitmap(
        context: Context,
        bitmap: Bitmap,
        config: BitmapFileConfig,
    ): File = withContext(Dispatchers.IO) {
        // Locale.ROOT keeps lowercasing independent of the device locale; for example, JPEG with
        // name "scan" gives "scan.jpeg".
        val extension = config.compressFormat.name.lowercase(Locale.ROOT)
        val fileName = "${config.name}.$extension"

        val file = context.createTempFileOnExternalCacheDir(
            fileName = fileName,
            fileDirectory = config.directory,
        )

        SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { fileOutputStream ->
            bitmap.compress(
                config.compressFormat,
                config.compressQuality,
                fileOutputStream
            )
            // A failed flush is ignored, and use still closes the stream.
            runCatching { fileOutputStream.flush() }
        }

        // The bitmap is recycled after writing, so callers must not draw or reuse it after this
        // returns.
        bitmap.recycle()
        file
    }

    suspend fun createTempFileFromBitmapAndGetUri(
        context: Context,
        bitmap: Bitmap,
        config: BitmapFileConfig,
    ): Uri = withContext(Dispatchers.IO) {
        val file = createTempFileFromBitmap(context, bitmap, config)
        context.getUriForFile(file)
    }
}
