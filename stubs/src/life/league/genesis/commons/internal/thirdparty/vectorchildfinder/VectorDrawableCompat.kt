// Stand-in for VectorChildFinder's VectorDrawableCompat (the design system's copy under
// life.league.genesis.commons.internal.thirdparty), which no registry serves: a vector drawable whose
// named paths can be looked up and recoloured. This one reads a <vector> resource's groups and paths
// (name, pathData, fillColor, strokeColor, strokeWidth, group transforms) and draws them scaled from
// the viewport to the bounds; only the members the design system calls.
package life.league.genesis.commons.internal.thirdparty.vectorchildfinder

import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.util.Xml
import androidx.annotation.DrawableRes
import androidx.core.graphics.PathParser
import org.xmlpull.v1.XmlPullParser

class VectorDrawableCompat private constructor(
    private val intrinsicWidth: Int,
    private val intrinsicHeight: Int,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    private val paths: List<VFullPath>,
) : Drawable() {

    class VFullPath internal constructor(val pathName: String?, internal val path: Path, internal val matrix: Matrix) {
        var fillColor: Int = Color.TRANSPARENT
        var strokeColor: Int = Color.TRANSPARENT
        var strokeWidth: Float = 0f
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var colorFilter: ColorFilter? = null
    private var drawableAlpha = 255

    /** The path of that android:name, or null. */
    fun getTargetByName(name: String): Any? = paths.firstOrNull { it.pathName == name }

    override fun draw(canvas: Canvas) {
        // A viewport of zero or less only makes this stub draw nothing, whereas the library
        // rejects such a vector while inflating, so its create gives null.
        if (bounds.isEmpty || viewportWidth <= 0f || viewportHeight <= 0f) return
        val save = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.scale(bounds.width() / viewportWidth, bounds.height() / viewportHeight)
        paint.colorFilter = colorFilter
        for (p in paths) {
            val pathSave = canvas.save()
            canvas.concat(p.matrix)
            draw(canvas, p.path, p.fillColor, Paint.Style.FILL, 0f)
            if (p.strokeWidth > 0f) draw(canvas, p.path, p.strokeColor, Paint.Style.STROKE, p.strokeWidth)
            canvas.restoreToCount(pathSave)
        }
        canvas.restoreToCount(save)
    }

    private fun draw(canvas: Canvas, path: Path, color: Int, style: Paint.Style, width: Float) {
        if (Color.alpha(color) == 0) return
        paint.style = style
        paint.strokeWidth = width
        paint.color = color
        paint.alpha = Color.alpha(color) * drawableAlpha / 255
        canvas.drawPath(path, paint)
    }

    override fun getIntrinsicWidth() = intrinsicWidth
    override fun getIntrinsicHeight() = intrinsicHeight
    override fun setAlpha(alpha: Int) { drawableAlpha = alpha; invalidateSelf() }
    override fun getAlpha() = drawableAlpha
    /**
     * Tint is not handled: setTintList keeps Drawable's empty default, and the vector's
     * android:tint and android:alpha are never read, unlike the library.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) { this.colorFilter = colorFilter; invalidateSelf() }
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    companion object {
        private const val TAG = "VectorDrawableCompat"

        /** The vector of that resource, or null when it is no <vector> or can't be read. */
        @JvmStatic
        fun create(res: Resources, @DrawableRes resId: Int, theme: Resources.Theme?): VectorDrawableCompat? = try {
            res.getXml(resId).use { parser ->
                val attrs = Xml.asAttributeSet(parser)
                var type = parser.next()
                while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) type = parser.next()
                if (type != XmlPullParser.START_TAG || parser.name != "vector") return null
                val (width, height, vw, vh) = read(res, theme, attrs, android.R.attr.width, android.R.attr.height,
                    android.R.attr.viewportWidth, android.R.attr.viewportHeight) { a, at, i ->
                    if (i < 2) a.getDimension(at, 0f) else a.getFloat(at, 0f)
                }
                val paths = mutableListOf<VFullPath>()
                // Groups live only as matrices on this stack, so getTargetByName finds no group by
                // name, unlike the library, whose lookup also returns named groups.
                val groups = ArrayDeque<Matrix>().apply { add(Matrix()) }
                while (parser.next().also { type = it } != XmlPullParser.END_DOCUMENT) {
                    if (type == XmlPullParser.END_TAG && parser.name == "group") groups.removeLast()
                    if (type != XmlPullParser.START_TAG) continue
                    // Tags other than group and path, such as clip-path, are skipped, while the
                    // library clips the group's later paths by a clip-path.
                    when (parser.name) {
                        "group" -> groups.addLast(Matrix(groups.last()).apply { preConcat(groupMatrix(res, theme, attrs)) })
                        "path" -> paths += readPath(res, theme, attrs, groups.last())
                    }
                }
                VectorDrawableCompat(width.toInt(), height.toInt(), vw, vh, paths)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Cannot read vector $resId", e)
            null
        }

        private fun groupMatrix(res: Resources, theme: Resources.Theme?, attrs: AttributeSet): Matrix {
            val v = read(res, theme, attrs, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
                android.R.attr.scaleY, android.R.attr.translateX, android.R.attr.translateY, android.R.attr.rotation) { a, at, i ->
                a.getFloat(at, if (i == 2 || i == 3) 1f else 0f)
            }
            val (px, py, sx, sy) = v
            return Matrix().apply {
                postTranslate(-px, -py)
                postScale(sx, sy)
                postRotate(v[6], 0f, 0f)
                postTranslate(v[4] + px, v[5] + py)
            }
        }

        private fun readPath(res: Resources, theme: Resources.Theme?, attrs: AttributeSet, matrix: Matrix): VFullPath {
            // Only these five attributes are read, so fillAlpha, strokeAlpha, fillType, trimming
            // and line caps and joins are ignored, unlike the library.
            val ids = intArrayOf(android.R.attr.name, android.R.attr.pathData, android.R.attr.fillColor,
                android.R.attr.strokeColor, android.R.attr.strokeWidth)
            val sorted = ids.sortedArray()
            val a = theme?.obtainStyledAttributes(attrs, sorted, 0, 0) ?: res.obtainAttributes(attrs, sorted)
            try {
                fun at(id: Int) = sorted.indexOf(id)
                val path = a.getString(at(android.R.attr.pathData))?.let { PathParser.createPathFromPathData(it) } ?: Path()
                return VFullPath(a.getString(at(android.R.attr.name)), path, matrix).apply {
                    fillColor = a.getColor(at(android.R.attr.fillColor), Color.TRANSPARENT)
                    strokeColor = a.getColor(at(android.R.attr.strokeColor), Color.TRANSPARENT)
                    strokeWidth = a.getFloat(at(android.R.attr.strokeWidth), 0f)
                }
            } finally {
                a.recycle()
            }
        }

        /** The attributes of these ids, each read by [get] at its index in the typed array and in [ids]. */
        private fun read(
            res: Resources, theme: Resources.Theme?, attrs: AttributeSet, vararg ids: Int,
            get: (TypedArray, Int, Int) -> Float,
        ): FloatArray {
            val sorted = ids.sortedArray()
            val a = theme?.obtainStyledAttributes(attrs, sorted, 0, 0) ?: res.obtainAttributes(attrs, sorted)
            try {
                return FloatArray(ids.size) { i -> get(a, sorted.indexOf(ids[i]), i) }
            } finally {
                a.recycle()
            }
        }
    }
}
