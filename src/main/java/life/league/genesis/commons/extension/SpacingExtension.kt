/*
 * Two spellings of the same look-ups: SpacingAttrRes extensions that take a Context, and Context
 * infix functions that swap receiver and argument and call them. So context resolveTopSpacing
 * spacing equals spacing.resolveTopSpacing(context).
 */
package life.league.genesis.commons.extension

import android.content.Context
import life.league.genesis.commons.widget.model.SpacingAttrRes

/*
 * Pixel sizes of the four sides of a SpacingAttrRes, each read from the theme attribute that the
 * side names, through the given context's theme.
 */

fun SpacingAttrRes.resolveTopSpacing(context: Context): Int =
    context.getDimensionPixelSizeFromAttr(topSpacingResId)

/**
 * Each side reads its own attribute field, so one SpacingAttrRes can give four different sizes.
 */
fun SpacingAttrRes.resolveBottomSpacing(context: Context): Int =
    context.getDimensionPixelSizeFromAttr(bottomSpacingResId)

/**
 * Same value as resolveBottomSpacing; it only forwards.
 */
fun SpacingAttrRes.resolveBottomSpacingPixels(context: Context): Int = resolveBottomSpacing(context)

fun SpacingAttrRes.resolveLeftSpacing(context: Context): Int =
    context.getDimensionPixelSizeFromAttr(leftSpacingResId)

fun SpacingAttrRes.resolveRightSpacing(context: Context): Int =
    context.getDimensionPixelSizeFromAttr(rightSpacingResId)

infix fun Context.resolveTopSpacing(spacingAttrRes: SpacingAttrRes): Int =
    spacingAttrRes.resolveTopSpacing(this)

infix fun Context.resolveLeftSpacing(spacingAttrRes: SpacingAttrRes): Int =
    spacingAttrRes.resolveLeftSpacing(this)

infix fun Context.resolveRightSpacing(spacingAttrRes: SpacingAttrRes): Int =
    spacingAttrRes.resolveRightSpacing(this)

/**
 * The Pixels-suffixed infix forms return the same Int as the plain ones, since every result here
 * is already a pixel size.
 */
infix fun Context.resolveTopSpacingPixels(spacingAttrRes: SpacingAttrRes): Int =
    spacingAttrRes.resolveTopSpacing(this)

infix fun Context.resolveBottomSpacingPixels(spacingAttrRes: SpacingAttrRes): Int =
    spacingAttrRes.resolveBottomSpacing(this)

infix fun Context.resolveLeftSpacingPixels(spacingAttrRes: SpacingAttrRes): Int =
    spacingAttrRes.resolveLeftSpacing(this)

infix fun Context.resolveRightSpacingPixels(spacingAttrRes: SpacingAttrRes): Int =
    spacingAttrRes.resolveRightSpacing(this)
