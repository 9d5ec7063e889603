package life.league.core.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import androidx.exifinterface.media.ExifInterface

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import life.league.core.util.Log

private const val LOG_TAG = "FileExtension"
private const val DEFAULT_PNG_QUALITY = 100

/**
 * Calculates the optimal sample size for bitmap decoding based on the required dimensions.
 *
 * @param options The BitmapFactory.Options containing the original image dimensions
 * @param reqSize The target size (width/height)
 * @return The calculated sample size
 */
private fun calculateInSampleSize(options: BitmapFactory.Options, reqSize: Int): Int {
    val (height: Int, width: Int) = options.outHeight to options.outWidth
    var inSampleSize = 1

    if (height > reqSize || width > reqSize) {
        val halfHeight: Int = height / 2
        val halfWidth: Int = width / 2

        // Doubles while both halved sides still reach reqSize, so decoded sides stay at or above
        // reqSize. For example, 4000x3000 at reqSize 1000 gives 2, which decodes to 2000x1500.
        while (
            (halfHeight / inSampleSize) >= reqSize &&
            (halfWidth / inSampleSize) >= reqSize
        ) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}

/**
 * Creates a transformation matrix for the given orientation.
 *
 * @param orientation The EXIF orientation value
 * @return The configured Matrix
 */
private fun createOrientationMatrix(orientation: Int): Matrix {
    val matrix = Matrix()

    // Any other value, including NORMAL, leaves the identity matrix, which downscaleImage uses to
    // skip copying.
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
        // A vertical flip is a 180° turn followed by a horizontal mirror.
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            matrix.setRotate(180f)
            matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.setRotate(90f)
            matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.setRotate(-90f)
            matrix.postScale(-1f, 1f)
        }
    }

    return matrix
}

/**
 * Decodes a file into a bitmap at the specified target scale.
 * 
 * @param imageFile The image file to decode
 * @param reqSize The target scaled size (width/height)
 * @param config Configuration for image processing
 * @return The decoded scaled bitmap or null if unable to decode
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun decodeSampledBitmap(imageFile: File, reqSize: Int, config: ImageProcessingConfig): Bitmap? {
    val options = BitmapFactory.Options().apply {
        // Get dimensions without loading into memory
        inJustDecodeBounds = true
        // In bounds mode this returns null and only fills outWidth and outHeight.
        BitmapFactory.decodeFile(imageFile.path, this)

        // Calculate sample size
        inSampleSize = calculateInSampleSize(this, reqSize)

        // Determine best bitmap config
        inPreferredConfig = if (config.useRgb565 &&
                                !hasTransparency(imageFile)) {
            // hasTransparency judges only the extension, and RGB_565 has no alpha channel.
            Bitmap.Config.RGB_565  // Use less memory for images without transparency
        } else {
            Bitmap.Config.ARGB_8888   // Use better quality for images with transparency
        }

        // Decode with calculated options
        inJustDecodeBounds = false
    }

    // Returns null if the file can't be decoded, and downscaleImage then returns without touching
    // the file.
    return BitmapFactory.decodeFile(imageFile.path, options)
}

/**
 * Resizes an image file to fit within the given target scale while handling orientation.
 * Maintains aspect ratio and uses memory-efficient bitmap sampling.
 *
 * @param reqSize The target size (width/height)
 * @param config Optional configuration for image processing
 * @throws IOException if there's an error processing the image
 */
@WorkerThread
@Throws(IOException::class)
fun File.downscaleImage(reqSize: Int, config: ImageProcessingConfig = ImageProcessingConfig()) {
    // Create orientation matrix
    val orientationMatrix = createOrientationMatrix(
        ExifInterface(path).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
    )

    // Load and resize bitmap first
    val originalBitmap = decodeSampledBitmap(this, reqSize, config) ?: return

    var bitmapToCompress: Bitmap? = null
    try {
        // Apply transformations in a single pass
        val finalBitmap =
            if (orientationMatrix.isIdentity) { // No rotation needed
                originalBitmap
            } else {
                // The rotated copy carries the orientation into the pixels, since the PNG written
                // below holds no EXIF tag.
                Bitmap.createBitmap(
                    originalBitmap, 0, 0,
                    originalBitmap.width, originalBitmap.height,
                    orientationMatrix, true
                ).also {
                    // Recycled only after the copy exists, so if createBitmap throws, the original
                    // is still live for the catch blocks.
                    originalBitmap.recycle() // Only recycle if we created a new bitmap
                }
            }

        bitmapToCompress = finalBitmap

        // Write to file
        try {
            // Overwrites the source file in place as PNG while keeping its old name and extension.
            // PNG is lossless, so the quality value has no effect.
            SentryFileOutputStream.Factory.create(FileOutputStream(path), path).use { out ->
                finalBitmap.compress(Bitmap.CompressFormat.PNG, DEFAULT_PNG_QUALITY, out)
            }
        } finally {
            finalBitmap.recycle()
        }
    } catch (e: OutOfMemoryError) {
        originalBitmap.recycle()
        Log.e(LOG_TAG, "OutOfMemoryError during image processing", e)
        // Wrapped as IOException so callers handle a single exception type, matching @Throws.
        throw IOException("Failed to process image due to memory constraints: $name", e)
    } catch (e: IOException) {
        originalBitmap.recycle()
        // Rethrow IO exceptions to let the caller handle them
        Log.e(LOG_TAG, "IOException during image processing", e)
        throw IOException("Failed to process image file: $name", e)
    } finally {
        // Guarded with isRecycled because the inner finally or the catch blocks may already have
        // recycled these bitmaps.
        bitmapToCompress?.let { compressedBitmap ->
            // Recycle the final bitmap if it's different from original and not already recycled
            if (compressedBitmap != originalBitmap && !compressedBitmap.isRecycled) {
                compressedBitmap.recycle()
            }
        }
        // Always recycle the original bitmap
        if (!originalBitmap.isRecycled) {
            originalBitmap.recycle()
        }
    }
}

/**
 * Checks if the image file may have transparency, judging by its extension.
 *
 * @param imageFile The image file to check
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun hasTransparency(imageFile: File): Boolean {
    // Lowercased so extensions like .PNG also match.
    val lowercase = imageFile.name.lowercase()
    return lowercase.endsWith(".png") || lowercase.endsWith(".webp")
}
