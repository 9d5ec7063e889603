/*
 * Set or animate an ImageView's image tint, and set its image while hiding the view when there is
 * nothing to show. Tint colors come from a color int, a theme attribute or a color resource. The
 * attribute and resource fade variants resolve their input to a color int, then hand it to
 * fadeTintColor. Every fade duration defaults to the theme's duration_base integer.
 */
package life.league.genesis.commons.extension

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import life.league.genesis.commons.ResourceIds

infix fun ImageView.setTintColor(@ColorInt color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

infix fun ImageView.setImageTintAttr(@AttrRes attrId: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(context.getColorFromAttr(attrId)))
}

fun ImageView.fadeTintColor(
    @ColorInt toColor: Int,
    duration: Long = context.getIntegerFromAttr(ResourceIds.attr.duration_base).toLong()
) {
    // The fade starts from the current tint's default color; with no tint list it starts at
    // toColor, so the animation holds one color throughout.
    ValueAnimator.ofArgb(imageTintList?.defaultColor ?: toColor, toColor).apply {
        addUpdateListener {
            // Each frame sets a new single-color tint list from the interpolated ARGB value.
            ImageViewCompat.setImageTintList(this@fadeTintColor, ColorStateList.valueOf(it.animatedValue as Int))
        }

        this.duration = duration
        start()
    }
}

fun ImageView.fadeTintColorAttr(
    @AttrRes attrId: Int,
    duration: Long = context.getIntegerFromAttr(ResourceIds.attr.duration_base).toLong()
) {
    fadeTintColor(context.getColorFromAttr(attrId), duration)
}

fun ImageView.fadeTintColorRes(
    @ColorRes colorId: Int,
    duration: Long = context.getIntegerFromAttr(ResourceIds.attr.duration_base).toLong()
) {
    fadeTintColor(ContextCompat.getColor(context, colorId), duration)
}

fun ImageView.setImageAttrResource(@AttrRes attrId: Int) {
    setImageDrawable(context.getDrawableFromAttr(attrId))
}

fun ImageView.setImageAttrResourceAndVisibility(@AttrRes attrId: Int) {
    // An attribute id of 0 hides the view, but the drawable lookup still runs.
    toggleGoneVisibility(show = attrId != 0)
    setImageDrawable(context.getDrawableFromAttr(attrId))
}

infix fun ImageView.setImageDrawableAndVisibility(drawable: Drawable?) {
    toggleGoneVisibility(show = drawable != null)
    setImageDrawable(drawable)
}

infix fun ImageView.setImageResourceAndVisibility(@DrawableRes res: Int?) {
    // Both null and 0 hide the view; 0 is still passed to setImageResource, while null leaves the
    // current image in place.
    toggleGoneVisibility(show = res != null && res != 0)
    if (res != null) setImageResource(res)
}
