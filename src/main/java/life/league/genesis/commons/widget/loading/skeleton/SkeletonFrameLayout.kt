/*
 * A FrameLayout that, while the skeleton is shown, draws its children into an offscreen layer and
 * paints a moving gradient band over them. The Skeleton built from XML attributes supplies the
 * band size, colours, direction, tilt and timing. A ValueAnimator from 0 to 1 stores its fraction
 * and invalidates, and dispatchDraw turns that fraction into the band's position. showSkeleton and
 * hideSkeleton switch the overlay and the animation.
 */
package life.league.genesis.commons.widget.loading.skeleton

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import life.league.genesis.commons.R

/**
 * A layout that draws the [Skeleton] highlight over its children while loading. XML that sets a
 * base or highlight colour gets a colour skeleton, otherwise an alpha one.
 */
class SkeletonFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val skeleton: Skeleton
    private val paint = Paint()
    private var skeletonVisible = false
    private var animatedFraction = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f)

    init {
        setWillNotDraw(false)
        val array = context.obtainStyledAttributes(attrs, R.styleable.SkeletonFrameLayout, 0, 0)
        val colored = array.hasValue(R.styleable.SkeletonFrameLayout_skeleton_base_color) ||
            array.hasValue(R.styleable.SkeletonFrameLayout_skeleton_highlight_color)
        // Having either colour attribute is enough to pick the colour builder.
        skeleton = (if (colored) Skeleton.ColorHighlightBuilder() else Skeleton.AlphaHighlightBuilder())
            .consumeAttributes(array)
            .build()
        array.recycle()
        // An alpha skeleton keeps the children's pixels only where the gradient is opaque
        // (DST_IN). A colour one paints the gradient over the children's pixels only (SRC_ATOP).
        paint.xfermode = PorterDuffXfermode(
            if (skeleton.alphaSkeleton) PorterDuff.Mode.DST_IN else PorterDuff.Mode.SRC_ATOP
        )
        animator.duration = skeleton.animationDuration + skeleton.repeatDelay
        animator.repeatCount = skeleton.repeatCount
        animator.repeatMode = skeleton.repeatMode
        animator.addUpdateListener {
            animatedFraction = it.animatedValue as Float
            invalidate()
        }
    }

    /** Shows the highlight over the children; it moves when [startAnimation] is set. */
    fun showSkeleton(startAnimation: Boolean) {
        skeletonVisible = true
        // The isStarted check lets repeated calls leave a running animation where it is.
        if (startAnimation && !animator.isStarted) animator.start()
        invalidate()
    }

    /** Stops the highlight and draws the children as they are. */
    fun hideSkeleton() {
        animator.cancel()
        skeletonVisible = false
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (!skeletonVisible || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        // The layer holds only this view's children, so the blend mode mixes the gradient with
        // them and not with whatever lies behind.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        val bandWidth = skeleton.width(width).toFloat()
        val bandHeight = skeleton.height(height).toFloat()
        val vertical = skeleton.direction == Skeleton.Direction.TOP_TO_BOTTOM ||
            skeleton.direction == Skeleton.Direction.BOTTOM_TO_TOP
        val reversed = skeleton.direction == Skeleton.Direction.RIGHT_TO_LEFT ||
            skeleton.direction == Skeleton.Direction.BOTTOM_TO_TOP
        val fraction = if (reversed) 1f - animatedFraction else animatedFraction
        val span = if (vertical) bandHeight else bandWidth
        // The gradient's start slides from one span before the origin to one span past it: with a
        // span of 100, fraction 0 gives -100, 0.5 gives 0 and 1 gives 100.
        val offset = -span + 2 * span * fraction
        paint.shader = LinearGradient(
            if (vertical) 0f else offset, if (vertical) offset else 0f,
            if (vertical) 0f else offset + span, if (vertical) offset + span else 0f,
            skeleton.colors, skeleton.positions, Shader.TileMode.CLAMP,
        )
        canvas.save()
        canvas.rotate(skeleton.tilt, width / 2f, height / 2f)
        // The rect reaches three times the view's size around its centre, leaving room for the
        // rotation by tilt.
        canvas.drawRect(-width.toFloat(), -height.toFloat(), 2f * width, 2f * height, paint)
        canvas.restore()
        canvas.restoreToCount(layer)
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops update callbacks from invalidating a view that is no longer on
        // screen.
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
