/*
 * On first attach the scroll view moves itself into a new FrameLayout, which takes its slot and
 * layout params in the parent. An 8dp shadow image starts transparent and sits over its top edge.
 * Scroll and layout changes fade the shadow in when scrollY is not zero and out at the top.
 * Dragging at the top of content taller than the view also shows it. The two fade methods cancel
 * each other's animator, and each reports the requested visibility to an optional listener.
 */
package life.league.genesis.commons.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import life.league.genesis.commons.R
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getIntegerFromAttr

class ShadowScrollView : ScrollView {

    /**
     * Null until the first attach wraps the view, so fades requested before that only notify the
     * listener.
     */
    private var shadowImage: ImageView? = null

    /**
     * Cleared by its own listeners on end or cancel, so a later isStarted check lets a new fade-in
     * begin.
     */
    private var fadeInAnimating: ObjectAnimator? = null

    private var fadeOutAnimating: ObjectAnimator? = null

    /**
     * Set before the view removes and re-adds itself, because re-adding it inside the FrameLayout
     * attaches it again and would otherwise wrap it a second time.
     */
    private var isAttached = false

    /**
     * Fade length in milliseconds, read when each animator is created, so a change applies from
     * the next fade on.
     */
    var animationDuration: Int =
            context.getIntegerFromAttr(R.attr.duration_base)

    /**
     * Called on every fade request, before the early-return checks, so it can fire many times in a
     * row with the same value.
     */
    var shadowVisibilityChangedListener: ((shouldShow: Boolean) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs,
            defStyle)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (canScroll()) {
            if (ev.actionMasked == MotionEvent.ACTION_CANCEL
                || ev.actionMasked == MotionEvent.ACTION_UP) {
                if (scrollY == 0) {
                    startShadowFadeOut()
                }
                return super.onTouchEvent(ev)
            } else if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
                // Dragging while already at the top shows the shadow even though scrollY stays 0,
                // and lifting or cancelling the touch at the top hides it again.
                if (scrollY == 0) {
                    startShadowFadeIn()
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isAttached) {
            isAttached = true
            (parent as? ViewGroup)?.let {
                // Index and params are read before removal so the FrameLayout takes exactly the
                // same position and size in the parent.
                val indexOfView = it.indexOfChild(this)
                val params = layoutParams
                it.removeView(this)
                shadowImage = ImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    alpha = 0F
                    setImageResource(R.drawable.shadow)
                }
                val frameLayout = FrameLayout(context)
                it.addView(frameLayout, indexOfView, params)
                val shadowHeight = context.dpToPx(8F).toInt()
                val shadowParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        shadowHeight
                )
                val scrollParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
                frameLayout.addView(this, scrollParams)
                // Added after the scroll view, so the FrameLayout draws the shadow above it, at
                // its top edge.
                frameLayout.addView(shadowImage, shadowParams)
                addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    fadeBasedOnScroll()
                }
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        fadeBasedOnScroll()
        super.onScrollChanged(l, t, oldl, oldt)
    }

    private fun canScroll(): Boolean {
        val scrollContent = getChildAt(0)
        // Example: height 500 with paddings 10 and 10 and a child 490 tall gives 500 < 510, so
        // touches drive the shadow; when the content fits, only scroll and layout changes do.
        return scrollContent != null && height < scrollContent.height + paddingTop + paddingBottom
    }

    private fun fadeBasedOnScroll() {
        if (scrollY == 0) {
            startShadowFadeOut()
        } else {
            startShadowFadeIn()
        }
    }

    /**
     * Both fade methods lock on this view instance, so one cannot run while the other is starting
     * or cancelling its animator.
     */
    @Synchronized
    private fun startShadowFadeIn() {
        // Only animate the view if it isn't already visible. This prevents starting multiple
        // duplicate animations that would each complete when only one should.
        shadowVisibilityChangedListener?.invoke(true)

        if (shadowImage == null || shadowImage?.alpha == 1F || fadeInAnimating?.isStarted == true) return

        // Cancel the fade out animation.
        fadeOutAnimating?.cancel()

        // Set the animation to fade in the shadow.
        fadeInAnimating = ObjectAnimator.ofFloat(shadowImage, "alpha", 1F).apply {
            // A single target value makes the animator start from the current alpha, so an
            // interrupted fade continues from where it stopped.
            duration = animationDuration.toLong()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                    fadeInAnimating = null
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    fadeInAnimating = null
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
            })
            start()
        }
    }

    @Synchronized
    private fun startShadowFadeOut() {
        // Only animate the view if it isn't already hidden. This prevents starting multiple
        // duplicate animations that would each complete when only one should.
        shadowVisibilityChangedListener?.invoke(false)

        // Unlike fade-in, this also refuses to start away from the top, so a fade-out request that
        // arrives after scrolling has moved on does nothing.
        if (shadowImage == null || scrollY != 0 || shadowImage?.alpha == 0F || fadeOutAnimating?.isStarted == true) return

        // Cancel the fade in animation.
        fadeInAnimating?.cancel()

        // Set the animation to fade out the shadow.
        fadeOutAnimating = ObjectAnimator.ofFloat(shadowImage, "alpha", 0F).apply {
            duration = animationDuration.toLong()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                    fadeOutAnimating = null
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    fadeOutAnimating = null
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
            })
            start()
        }
    }
}
