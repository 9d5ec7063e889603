/*
 * Copies content behind Android content URIs into files in the app cache directory.
 * synchronousDownloadContentToFile does the blocking copy. The single-URI suspend wrapper runs it
 * in the caller's context, and the list version runs one copy per URI in parallel on a dispatcher.
 * Failures are logged and rethrown.
 */
package life.league.core.extension

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import life.league.core.util.Log

import util.UuidGenerator

private const val LOG_TAG: String = "UriExtension"

internal fun synchronousDownloadContentToFile(
    context: Context,
    uri: Uri,
    file: File,
): File {
    val contentResolver = context.contentResolver

    // Only FileNotFoundException is caught here, for logging, and then rethrown.
    val inputStream = try {
        contentResolver.openInputStream(uri)
    } catch (exception: FileNotFoundException) {
        Log.e(LOG_TAG, "writeContentToRandomFile: ${exception.localizedMessage}")
        throw exception
    }
    val buffer = ByteArray(1024)
    var fileOutputStream: FileOutputStream? = null
    try {
        // The FileOutputStream creates or truncates the file, so a null input stream still leaves
        // an empty file.
        fileOutputStream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
        inputStream?.let {
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while (true) {
                val size = it.read(buffer)
                if (size > 0) {
                    fileOutputStream.write(buffer, 0, size)
                } else break
            }
        }
    } finally {
        // Each stream is closed in its own try, so a failed close is logged and does not skip the
        // other close or replace an exception from the copy.
        try {
            fileOutputStream?.close()
        } catch (ex: IOException) {
            Log.e(LOG_TAG, "Error closing stream", ex)
        }

        try {
            inputStream?.close()
        } catch (ex: IOException) {
            Log.e(LOG_TAG, "Error closing stream", ex)
        }
    }

    return file
}

private fun getFile(context: Context, fileName: String? = null): File {
    // Without a name the file gets one from UuidGenerator. A given name overwrites any cache file
    // with that name.
    return File(context.cacheDir, fileName ?: UuidGenerator.generate("toString(...)"))
}

/**
 * Returns null when the query yields no cursor. Otherwise it reads the display name column from
 * the first row.
 */
fun Uri.getFileName(context: Context): String? {
    var fileName: String? = null
    val cursor = context.getContentResolverCursor(this)
    cursor?.use {
        val nameIndex: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        cursor.moveToFirst()
        fileName = cursor.getString(nameIndex)
    }
    return fileName
}

suspend fun Uri.downloadContentToFile(
    context: Context,
    fileName: String? = null,
): File =
    coroutineScope {
        try {
            synchronousDownloadContentToFile(context, this@downloadContentToFile, getFile(context, fileName))
        } catch (exception: Exception) {
            Log.e(LOG_TAG, "writeContentToRandomFiles: ${exception.localizedMessage}")
            throw exception
        }
    }

suspend fun Iterable<Uri>.downloadContentToFiles(
    context: Context,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
): List<File> =
    coroutineScope {
        try {
            // async calls start in iteration order and awaitAll keeps that order. If any copy
            // fails, the scope cancels the rest, and files already written stay in the cache.
            map { uri ->
                async(dispatcher) {
                    synchronousDownloadContentToFile(context, uri, getFile(context))
                }
            }.awaitAll().toList()
        } catch (exception: Exception) {
            Log.e(LOG_TAG, "writeContentToRandomFiles", exception)
            throw exception
        }
    }

private fun Context.getContentResolverCursor(uri: Uri): Cursor? {
    // A null projection requests every column.
    return contentResolver.query(uri, null, null, null, null)
}
