/*
 * Helps persist an OkHttp response body: one function derives a file name suffix from the body's
 * content type, and the other streams the body bytes into a file.
 */
package life.league.networking.extension

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import life.league.networking.utils.Logger
import okhttp3.ResponseBody

/**
 * For content type application/pdf, "report" becomes "report.pdf"; without a content type the name
 * is returned unchanged.
 */
fun ResponseBody.appendFileExtensionFromBody(fileName: String): String {
    var fileNameWithExtension = fileName
    // append body type as extension to file name
    this.contentType()?.let { type ->
        fileNameWithExtension += ".${type.subtype}"
    }
    return fileNameWithExtension
}

fun ResponseBody.saveFile(file: File, logger: Logger) {
    var input: InputStream? = null
    try {
        input = byteStream()
        FileOutputStream(file.path).use { fos ->
            val buffer = ByteArray(FILE_STREAM_BUFFER_SIZE)
            var read: Int
            while (input.read(buffer).also { read = it } != -1) {
                fos.write(buffer, 0, read)
            }
            fos.flush()
        }
    } catch (exception: Exception) {
        // Failures are logged and then rethrown. The output stream is closed by use and the input
        // stream in finally.
        logger.e("saveFile", exception.toString())
        throw exception
    } finally {
        input?.close()
    }
}

private const val FILE_STREAM_BUFFER_SIZE = 4 * 1024
