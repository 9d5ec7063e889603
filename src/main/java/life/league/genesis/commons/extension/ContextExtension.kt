/*
 * Context and number helpers that convert dp to pixels, show snackbars, resolve theme attributes
 * into colours, sizes, drawables and styles, hide the keyboard, judge colour darkness and detect a
 * screen reader. The attribute readers all follow the same path: resolve the attribute through the
 * current theme with references followed, then read data, resourceId or a dimension from the
 * resulting TypedValue. The colour and drawable helpers build on the plain attribute readers.
 */
package life.league.genesis.commons.extension

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.snackbar.Snackbar
import life.league.genesis.commons.R

fun Float.densityToPixel(): Float {
    // Uses the system display metrics rather than a Context's, so it needs no Context.
    return this * Resources.getSystem().displayMetrics.density
}

fun Context.dpToPx(valueInDp: Float): Float {
    val metrics = resources.displayMetrics
    return valueInDp * metrics.density
}

fun Context.showSnackbar(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}

fun Int.densityToPixel(): Int {
    // The product is truncated toward zero: 3 at density 1.5 gives 4.5, returned as 4.
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun Context.dpToPx(valueInDp: Int): Int {
    val metrics = resources.displayMetrics
    return (valueInDp * metrics.density).toInt()
}

fun Context.showSnackbar(
    view: View,
    message: String,
    actionTitle: String,
    action: () -> Unit
) {
    // The action text colour comes from the theme attribute color_secondary_text_default; the
    // snackbar stays up for the long duration.
    Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        .setActionTextColor(getColorFromAttr(R.attr.color_secondary_text_default))
        .setAction(actionTitle) { action.invoke() }
        .show()
}

@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

fun Context.getColorStateListFromAttr(
    @AttrRes attrEnabled: Int,
    @AttrRes attrDisabled: Int
): ColorStateList {
    // The first matching state set wins and an empty set matches every state, so the pressed entry
    // must come first: pressed views get the attrEnabled colour and all others get attrDisabled.
    return ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        ),
        intArrayOf(
            getColorFromAttr(attrEnabled),
            getColorFromAttr(attrDisabled),
        )
    )
}

fun Context.getDimensionDpSizeFromAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    // Converts the resolved size to pixels and divides by density to get dp, truncated: 24dp at
    // density 2 is 48px, returned as 24.
    return (typedValue.getDimension(resources.displayMetrics) / resources.displayMetrics.density).toInt()
}

@Px
fun Context.getDimensionPixelSizeFromAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.getDimension(resources.displayMetrics).toInt()
}

fun Context.getDrawableFromAttr(@AttrRes attr: Int): Drawable {
    val resId = getResourceIdFromAttr(attr)
    // A null drawable is turned into an IllegalArgumentException naming the resource id.
    return ContextCompat.getDrawable(this, resId)
        ?: throw IllegalArgumentException("Cannot load drawable $resId")
}

fun Context.getDrawableFromAttrOrNull(@AttrRes attr: Int): Drawable? {
    return try {
        getDrawableFromAttr(attr)
    } catch (exception: Exception) {
        // Only resource-not-found and illegal-argument failures are logged, but every caught
        // exception leads to a null result.
        when (exception) {
            is Resources.NotFoundException,
            is IllegalArgumentException -> Log.d("Context", exception.message ?: "")
        }
        null
    }
}

fun Context.getIntegerFromAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

fun Context.getResourceIdFromAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}

@StyleRes
fun Context.getStyleFromAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

fun Context.hideKeyboard(windowToken: IBinder?) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun Context.isDarkColor(@ColorInt color: Int): Boolean {
    // Colours with luminance below one half count as dark.
    return color != 0xFFFFFF && ColorUtils.calculateLuminance(color) < 0.5
}

fun Context.isDarkColorRes(@ColorRes color: Int): Boolean {
    return isDarkColor(ContextCompat.getColor(this, color))
}

val Context.isScreenReaderOn: Boolean
    get() {
        // a screen reader is an enabled accessibility service with spoken feedback
        val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // No accessibility manager, or accessibility turned off, means no screen reader.
        if (am == null || !am.isEnabled) return false
        val runningServices = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        return runningServices.isNotEmpty()
    }
