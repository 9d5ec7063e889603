/*
 * Copies a file behind a content URI into an app cache directory, naming the copy after the
 * display name the provider reports for it. addExternalFileToCache calls getFileName for that
 * name, refuses any name that would resolve outside the cache directory, then streams the bytes
 * across through Sentry's instrumented file streams.
 */
package life.league.messaging.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

internal fun addExternalFileToCache(contentResolver: ContentResolver, uri: Uri, cacheDir: File): File? {
    val parcelFileDescriptor: ParcelFileDescriptor? = contentResolver.openFileDescriptor(uri, "r", null)
    if (parcelFileDescriptor != null) {
        val fileDescriptor = parcelFileDescriptor.fileDescriptor
        val inputStream = SentryFileInputStream.Factory.create(FileInputStream(fileDescriptor), fileDescriptor)
        val fileName = File(contentResolver.getFileName(uri)).name
        val file = File(cacheDir, fileName)
        // Guards against names that escape cacheDir: a display name of ".." canonicalizes to the
        // parent, and an empty name resolves to cacheDir itself, so both fail the prefix check and
        // return null after closing the descriptor.
        if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
            parcelFileDescriptor.close()
            return null
        }
        // use closes the descriptor once the copy finishes or throws, and the output stream's own
        // use closes the cache file.
        parcelFileDescriptor.use {
            SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { inputStream.copyTo(it) }
        }
        return file
    }
    return null
}

@SuppressLint("Range")
internal fun ContentResolver.getFileName(fileUri: Uri): String {
    // Stays empty when the query yields no cursor.
    var result = ""
    val cursor = query(fileUri, null, null, null, null)
    cursor?.run {
        val colIdxForName = getColumnIndex(OpenableColumns.DISPLAY_NAME)
        moveToFirst()
        result = getString(colIdxForName)
        close()
    }
    return result
}
