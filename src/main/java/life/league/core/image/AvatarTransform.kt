/*
 * Crops a bitmap to its centred square, paints that square as an anti-aliased circle, then strokes
 * a thin ring inside the circle's edge. The border colour and width are read from resources once,
 * at construction. Equality, hash code and cacheKey depend only on the class, so Coil treats every
 * instance as the same transformation when it builds cache keys.
 */
package life.league.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import coil.size.Size
import coil.transform.Transformation
import life.league.core.R
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import kotlin.math.min

/**
 * Coil transform to make a circle out of avatar images, drawn with a thin border.
 */

internal class AvatarTransform(context: Context) : Transformation {

    @ColorInt
    private val borderColor: Int = ContextCompat.getColor(context, R.color.core_avatar_transform_border)
    private val borderWidth: Int =
        context.getDimensionPixelSizeFromAttr(R.attr.border_width_thin)

    override fun equals(other: Any?): Boolean = other is AvatarTransform

    override val cacheKey: String = AvatarTransform::class.java.name

    // All instances are equal, so they share the class's hash code
    override fun hashCode(): Int = AvatarTransform::class.java.hashCode()

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // The shorter side sets the diameter, and the crop offsets centre the square; a 300x200
        // input gives diameter 200, x offset 50 and y offset 0.
        val diameter = min(input.width, input.height)
        val squaredImage = Bitmap.createBitmap(
            input,
            (input.width - diameter) / 2,
            (input.height - diameter) / 2,
            diameter,
            diameter,
        )
        // Falls back to ARGB_8888 when the input reports no config, so the output always has a
        // config.
        val output = Bitmap.createBitmap(diameter, diameter, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint().apply {
            shader = BitmapShader(squaredImage, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            isAntiAlias = true
        }
        val avatarRadius = diameter / 2F
        canvas.drawCircle(
            avatarRadius,
            avatarRadius,
            avatarRadius,
            paint,
        )
        // When the crop covers the whole input, createBitmap can return the input itself, which
        // belongs to the caller; only a separate square is recycled, and only after its shader
        // draw has finished.
        if (squaredImage !== input) squaredImage.recycle()
        val borderPaint = Paint().apply {
            color = borderColor
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = borderWidth.toFloat()
        }
        // The radius is reduced by half the stroke width because a stroke is centred on its path;
        // with a 2px border on diameter 200, the ring is drawn at radius 99 and covers 98 to 100,
        // so it stays inside the bitmap.
        canvas.drawCircle(
            avatarRadius,
            avatarRadius,
            avatarRadius - (borderWidth / 2F),
            borderPaint,
        )

        return output
    }
}
