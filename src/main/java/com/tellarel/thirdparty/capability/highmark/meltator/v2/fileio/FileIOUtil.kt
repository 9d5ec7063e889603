/*
 * Streams an OkHttp response body into a file, replacing any existing content, and writes through
 * Sentry's instrumented file output stream.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.fileio

import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

/** Writes the response body to [filePath] and returns the file's absolute path. */
fun ResponseBody.saveFile(filePath: String): String {
    val file = File(filePath)
    // use closes both streams even when copyTo throws.
    byteStream().use { inputStream: InputStream ->
        SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
            .use { outputStream: OutputStream ->
                inputStream.copyTo(outputStream)
            }
    }
    return file.absolutePath
}
