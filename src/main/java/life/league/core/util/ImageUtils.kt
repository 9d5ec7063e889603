package life.league.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import life.league.networking.callback.RequestCallback

object ImageUtils {
    /**
     * JPEG quality on the 0–100 scale, shared by both methods.
     */
    private const val compression = 70

    /**
     * Compresses an image file in place as JPEG.
     *
     * @param imageFile the file to compress
     * @param onCompletion called on the UI thread with the file or an error message
     */
    @JvmStatic
    @Suppress("TooGenericExceptionCaught")
    fun compressImageFile(
        imageFile: File,
        onCompletion: RequestCallback<File>,
    ) = runOnBackgroundThread {
        try {
            // An undecodable file gives a null bitmap, which the non-null type rejects here, before
            // the file is opened for writing, so the file is kept and the failure reported.
            val bm: Bitmap = BitmapFactory.decodeFile(imageFile.path)
            val out =
                SentryFileOutputStream.Factory.create(
                    FileOutputStream(imageFile),
                    imageFile,
                )
            out.use { bm.compress(Bitmap.CompressFormat.JPEG, compression, it) }
            runOnUiThread { onCompletion.onSuccess(imageFile) }
        } catch (e: Throwable) {
            Log.e("ERROR", "Error compressing file", e)
            e.printStackTrace()
            // The message is the fixed text followed directly by the exception's toString, with no
            // space.
            runOnUiThread { onCompletion.onFailure("Error compressing file.$e") }
        }
    }

    /**
     * Compresses the image at [imageUri] to JPEG bytes.
     * @param imageUri the image to compress
     * @param onCompletion called on the UI thread with the bytes or an error message
     */
    @JvmStatic
    @Suppress("TooGenericExceptionCaught")
    fun compressImageUri(
        context: Context,
        imageUri: Uri,
        onCompletion: RequestCallback<ByteArray>,
    ) = runOnBackgroundThread {
        try {
            ByteArrayOutputStream().use { out ->
                val bitmap = context.contentResolver.openInputStream(imageUri).use { input ->
                    BitmapFactory.decodeStream(input)
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, compression, out)
                // toByteArray copies the buffer, so closing the stream afterwards does not affect
                // the result.
                runOnUiThread { onCompletion.onSuccess(out.toByteArray()) }
            }
        } catch (e: Throwable) {
            Log.e("ERROR", "Error compressing file", e)
            e.printStackTrace()
            runOnUiThread { onCompletion.onFailure("Error compressing file.$e") }
        }
    }
}
