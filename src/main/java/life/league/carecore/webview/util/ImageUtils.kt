/*
 * Rewrites an image at a content URI so that its pixels are upright according to its EXIF
 * orientation tag. rotateImageIfRequired reads the tag through the ContentResolver and stops early
 * unless isRotated finds a 90, 180 or 270 degree value. It then decodes the bitmap and writes it
 * back over the same URI as a JPEG. The work runs on the given coroutine context, IO by default,
 * and any exception leaves the image as it was.
 */
package life.league.carecore.webview.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * JPEG quality passed to compress, on Bitmap's 0 to 100 scale.
 */
private const val HIGH_QUALITY = 90
private const val DEGREES_90 = 90F
private const val DEGREES_180 = 180F
private const val DEGREES_270 = 270F

suspend fun rotateImageIfRequired(
    resolver: ContentResolver,
    uri: Uri,
    context: CoroutineContext = Dispatchers.IO,
) {
    withContext(context) {
        try {
            // Only the EXIF header is read here. A missing tag yields ORIENTATION_NORMAL, which
            // isRotated rejects, so untagged images are never rewritten.
            val orientation = resolver.openInputStream(uri)?.use { input ->
                ExifInterface(input).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL,
                )
            } ?: return@withContext // Unable to open the image to check orientation :(

            if (!isRotated(orientation)) return@withContext // No rotation required

            // From API 28 the bitmap comes from ImageDecoder with no matrix applied in this code.
            // Older versions rotate it explicitly with the matrix below.
            val bitmapImage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(resolver, uri))
            } else {
                val decodedBitmap = MediaStore.Images.Media.getBitmap(resolver, uri)
                val matrix = Matrix()
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(DEGREES_90)
                    ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(DEGREES_180)
                    ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(DEGREES_270)
                }
                // Filtering is on to smooth pixels during the transform. For ROTATE_90, a
                // 4000x3000 source comes out as 3000x4000.
                Bitmap.createBitmap(
                    decodedBitmap,
                    0,
                    0,
                    decodedBitmap.width,
                    decodedBitmap.height,
                    matrix,
                    true,
                )
            }

            // The source URI is overwritten in place. If no output stream can be opened, nothing
            // is written and no error is raised.
            resolver
                .openOutputStream(uri)
                ?.use { output ->
                    bitmapImage.compress(Bitmap.CompressFormat.JPEG, HIGH_QUALITY, output)
                }
        } catch (e: Exception) {
            // The image is left unchanged when it can't be read, decoded or written
        }
    }
}

private fun isRotated(orientation: Int): Boolean =
    (
        orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
            orientation == ExifInterface.ORIENTATION_ROTATE_180 ||
            orientation == ExifInterface.ORIENTATION_ROTATE_270
        )
