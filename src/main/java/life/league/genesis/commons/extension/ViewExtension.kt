/*
 * Extension helpers for views: an accessibility button role, alpha and background-color fades
 * driven by ObjectAnimator, snackbar shortcuts, theme-attribute backgrounds, spacing from a
 * SpacingAttrRes applied as padding or margins, and visibility toggles. The alpha fades share
 * fadeAlpha, and fadeInToVisible and fadeOutToGone take their duration from the theme's
 * duration_base integer.
 */
package life.league.genesis.commons.extension

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import life.league.genesis.commons.R
import life.league.genesis.commons.widget.model.SpacingAttrRes

@Suppress("ObjectLiteralToLambda")
fun View.setAccessibilityRoleAsButton() {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Accessibility services read this class name, so the view is announced as a
                // button while keeping its own behavior.
                info.className = "android.widget.Button"
            }
        })
}

fun View.fadeInToVisible() {
    // The view is made visible and fully transparent first, so the fade always runs from 0 to 1
    // whatever alpha it had.
    visibility = View.VISIBLE
    alpha = 0.0f
    fadeAlpha(alpha = 1.0f, duration = context.getIntegerFromAttr(R.attr.duration_base).toLong())
}

fun View.fadeOutToGone() {
    fadeAlpha(alpha = 0.0f, duration = context.getIntegerFromAttr(R.attr.duration_base).toLong()) {
        // Alpha is restored after hiding so that a later plain switch to VISIBLE shows the view
        // opaque.
        visibility = View.GONE
        alpha = 1.0f
    }
}

fun View.fadeAlpha(
    alpha: Float,
    duration: Long,
    delay: Long = 0,
    onFinished: (() -> Unit)? = null,
) {
    // With one value the animator starts from the view's current alpha.
    val animator = ObjectAnimator.ofFloat(this, "alpha", alpha)
    animator.setDuration(duration)
    animator.startDelay = delay
    animator.start()
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            // Android also calls onAnimationEnd after a cancel, so onFinished runs when the fade
            // is cancelled too.
            onFinished?.invoke()
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    })
}

fun View.getLayoutInflator(): LayoutInflater = LayoutInflater.from(context)

/**
 * Normally use with [R.attr.duration_base] as custom animation durations should be
 * that last resort, but this utility method can be used to modify the default value.
 **/
fun View.animateBackgroundColorValue(@ColorInt colorTo: Int, duration: Int = context.getIntegerFromAttr(R.attr.duration_base)) {
    val colorFrom = getBackgroundColor()
    // Only a ColorDrawable background yields a start color; any other or no background gets the
    // new color set at once with no animation.
    if (colorFrom != null) {
        val animation = ObjectAnimator.ofInt(this, "backgroundColor", colorFrom, colorTo).apply {
            setDuration(duration.toLong())
            setEvaluator(ArgbEvaluator())
        }
        animation.start()
    } else {
        setBackgroundColor(colorTo)
    }
}

fun View.showSnackbar(message: String) = showSnackbar(context, this, message)

fun View.showSnackbar(message: String, actionTitle: String, action: () -> Unit) =
    showSnackbar(context, this, message, actionTitle, action)

@ColorInt
fun View.getBackgroundColor(): Int? = (background as? ColorDrawable)?.color

fun View.setBackgroundAttr(@AttrRes backgroundAttrRes: Int) {
    background = getDrawableFromAttr(
        context = context,
        backgroundAttrRes
    )
}

fun View.setOnClickListenerAndVisibility(listener: View.OnClickListener?) {
    toggleGoneVisibility(listener != null)
    setOnClickListener(listener)
}

fun View.updatePaddings(spacingAttrRes: SpacingAttrRes) {
    // The cast throws if the layout params are missing or not MarginLayoutParams, even though only
    // padding is set.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    val top: Int = TopSpacingResolver.resolveTopSpacing(context, "getContext(...)", spacingAttrRes, context)
    val bottom: Int = BottomSpacingResolver.resolveBottomSpacingPixels(context, "getContext(...)", spacingAttrRes, context)
    val left: Int = LeftSpacingResolver.resolveLeftSpacing(context, "getContext(...)", spacingAttrRes, context)
    val right: Int = RightSpacingResolver.resolveRightSpacing(context, "getContext(...)", spacingAttrRes, context)

    setPadding(left, top, right, bottom)
    // Reassigning the same params makes the view request a new layout.
    layoutParams = params
}

fun View.updateMargins(spacingAttrRes: SpacingAttrRes) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    val top: Int = TopSpacingResolver.resolveTopSpacing(context, "getContext(...)", spacingAttrRes, context)
    val bottom: Int = BottomSpacingResolver.resolveBottomSpacingPixels(context, "getContext(...)", spacingAttrRes, context)
    val left: Int = LeftSpacingResolver.resolveLeftSpacing(context, "getContext(...)", spacingAttrRes, context)
    val right: Int = RightSpacingResolver.resolveRightSpacing(context, "getContext(...)", spacingAttrRes, context)

    // Each side is resolved through its own resolver from the same SpacingAttrRes and theme
    // context.
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

fun View.setHeight(height: Int) {
    // Changing height in place does not relayout; the reassignment below triggers it. Throws if
    // the view has no layout params yet.
    layoutParams.height = height
    layoutParams = layoutParams
}

/**
 * GONE frees the view's layout space, while INVISIBLE in toggleInvisibleVisibility keeps it.
 */
fun View.toggleGoneVisibility(show: Boolean) =
    if (show) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }

fun View.toggleInvisibleVisibility(showView: Boolean) =
    if (showView) {
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
