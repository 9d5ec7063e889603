/*
 * Sets, animates and checks TextView text colors, text, visibility and text appearance, resolving
 * theme attributes and color resources to concrete values first.
 */
package life.league.genesis.commons.extension

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.text.Spannable
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.setTextColorAttr(@AttrRes attr: Int) {
    setTextColor(getColorFromAttr(context, attr))
}

fun List<TextView>.setTextColorAttr(@AttrRes attr: Int) {
    forEach { it.setTextColorAttr(attr) }
}

fun TextView.fadeTextColorAttr(@AttrRes attr: Int, durationMs: Long){
    fadeTextColorInt(getColorFromAttr(context, attr), durationMs)
}

fun TextView.fadeTextColorInt(@ColorInt colorInt: Int, duration : Long){
    if (currentTextColor != colorInt) {
        // "textColor" makes the animator call setTextColor(int) on each frame; ArgbEvaluator
        // blends each channel separately, since interpolating the packed int would pass through
        // unrelated colors.
        val animation = ObjectAnimator.ofInt(this, "textColor", currentTextColor, colorInt).apply {
            setDuration(duration)
            setEvaluator(ArgbEvaluator())
        }
        animation.start()
    }
}

fun TextView.fadeTextColorRes(@ColorRes colorInt: Int, duration : Long){
    val colorValue = ContextCompat.getColor(this.context, colorInt)
    fadeTextColorInt(colorValue, duration)
}

infix fun TextView.setTextAndVisibility(text: CharSequence?) {
    // Null or empty text hides the view as GONE; any other text shows it.
    toggleGoneVisibility(!text.isNullOrEmpty())
    if (text is Spannable) {
        setText(text, TextView.BufferType.SPANNABLE)
    } else {
        setText(text)
    }
}

fun TextView.setTextIfNotSame(text: CharSequence?) {
    // Comparing string forms means a change in spans alone does not reset the text.
    if (this.text.toString() != text.toString()) {
        setText(text)
    }
}

fun TextView.setTextAppearanceFromAttr(@AttrRes attr: Int) {
    setTextAppearance(context, getStyleFromAttr(context, attr))
}
