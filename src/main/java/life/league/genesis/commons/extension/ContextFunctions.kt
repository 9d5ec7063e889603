/*
 * Top-level forms of Context and View extension functions. Each takes the receiver as its first
 * argument, forwards the rest unchanged to the extension of the same name and returns its result.
 */
package life.league.genesis.commons.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StyleRes

/*
 * The look-ups and snackbars of ContextExtension.kt in the form that takes the context as its
 * first argument, as several widgets call them.
 */

@ColorInt
fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = context.getColorFromAttr(attr)

fun getColorStateListFromAttr(
    context: Context,
    @AttrRes attrEnabled: Int,
    @AttrRes attrDisabled: Int
): ColorStateList = context.getColorStateListFromAttr(attrEnabled, attrDisabled)

@Px
fun getDimensionPixelSizeFromAttr(context: Context, @AttrRes attr: Int): Int =
    context.getDimensionPixelSizeFromAttr(attr)

fun getDrawableFromAttr(context: Context, @AttrRes attr: Int): Drawable = context.getDrawableFromAttr(attr)

/**
 * themeId is passed on as the attribute to resolve, just like attr in the functions around it.
 */
fun getResourceIdFromAttr(context: Context, @AttrRes themeId: Int): Int = context.getResourceIdFromAttr(themeId)

@StyleRes
fun getStyleFromAttr(context: Context, @AttrRes attr: Int): Int = context.getStyleFromAttr(attr)

/**
 * The return value is whatever the extension showSnackbar returns; these forms add nothing of
 * their own.
 */
fun showSnackbar(context: Context, view: View, message: String) = context.showSnackbar(view, message)

fun showSnackbar(
    context: Context,
    view: View,
    message: String,
    actionTitle: String,
    action: () -> Unit
) = context.showSnackbar(view, message, actionTitle, action)

/**
 * Takes a View, not a Context, and forwards to the View extension.
 */
fun getLayoutInflator(view: View): LayoutInflater = view.getLayoutInflator()
