package life.league.genesis.commons.widget.loading.skeleton

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.Px

import kotlin.math.roundToInt

import life.league.genesis.commons.R

/**
 * Holds the shimmer configuration. The colors and positions arrays each have four entries and are
 * shader input derived from the other fields.
 */
class Skeleton {
    var alphaSkeleton = true
    var tilt = 20f
    var clipToChildren = true
    /**
     * Milliseconds for one pass of the highlight; the builder rejects negative values.
     */
    var animationDuration = 1000L
    /**
     * Defaults to looping indefinitely.
     */
    var repeatCount = ValueAnimator.INFINITE
    var repeatMode = ValueAnimator.RESTART
    var autoStart = true
    var repeatDelay = 0L

    @Shape
    var shape = Shape.LINEAR

    @Direction
    var direction = Direction.LEFT_TO_RIGHT

    /**
     * Self-referential type parameter so the chained setters return the concrete builder type;
     * subclasses implement getThis as returning themselves.
     */
    abstract class Builder<T : Builder<T>> {
        val mSkeleton = Skeleton()

        abstract fun getThis(): T

        /**
         * @param direction the light direction of the highlight
         *
         * @return this builder for chaining calls
         */
        fun setDirection(@Direction direction: Int): T {
            mSkeleton.direction = direction
            return getThis()
        }

        /**
         * @param duration the duration in MS of the highlight passing (changes animation speed)
         *
         * @return this builder for chaining calls
         */
        fun setDuration(duration: Long): T {
            require(duration >= 0) {
                "Given a negative duration: $duration";
            }
            mSkeleton.animationDuration = duration
            return getThis()
        }

        /**
         * @param tilt in degrees to allow skewing the highlight
         *
         * @return this builder for chaining calls
         */
        fun setTilt(tilt: Float): T {
            mSkeleton.tilt = tilt
            return getThis()
        }

        /**
         * @param clipToChildren whether skeleton views should be cropped to their children canvas (useful for layouts)
         *
         * @return this builder for chaining calls
         */
        private fun setClipToChildren(clipToChildren: Boolean): T {
            mSkeleton.clipToChildren = clipToChildren
            return getThis()
        }

        /**
         * @param autoStart Whether the animation should automatically start as soon as the layout process completes
         *
         * @return this builder for chaining calls
         */
        private fun setAutoStart(autoStart: Boolean): T {
            mSkeleton.autoStart = autoStart
            return getThis()
        }

        /**
         * @param repeatCount the nb of repeats of the animation (use [ValueAnimator.INFINITE] for looping)
         *
         * @return this builder for chaining calls
         */
        private fun setRepeatCount(repeatCount: Int): T {
            mSkeleton.repeatCount = repeatCount
            return getThis()
        }

        /**
         * @param repeatMode the animation repeat mode, [ValueAnimator.RESTART] or [ValueAnimator.REVERSE]
         *
         * @return this builder for chaining calls
         */
        private fun setRepeatMode(repeatMode: Int): T {
            mSkeleton.repeatMode = repeatMode
            return getThis()
        }

        /**
         * @param duration the delay between repeats
         *
         * @return this builder for chaining calls
         */
        private fun setRepeatDelay(duration: Long): T {
            require(duration >= 0) {
                "Given a negative repeat delay: $duration";
            }
            mSkeleton.repeatDelay = duration
            return getThis()
        }

        /**
         * @param shape the animation shape type (linear light or elliptic radial light)
         *
         * @return this builder for chaining calls
         */
        private fun setShape(@Shape shape: Int): T {
            mSkeleton.shape = shape
            return getThis()
        }

        /**
         * @param pixels the fixed skeleton width in pixels (has precedence over ratio)
         *
         * @return this builder for chaining calls
         */
        private fun setFixedWidth(@Px pixels: Int): T {
            require(pixels >= 0) {
                "Given invalid width: $pixels";
            }
            mSkeleton.fixedWidth = pixels
            return getThis()
        }

        /**
         * @param pixels the fixed skeleton height in pixels (has precedence over ratio)
         *
         * @return this builder for chaining calls
         */
        private fun setFixedHeight(@Px pixels: Int): T {
            require(pixels >= 0) {
                "Given invalid height: $pixels";
            }
            mSkeleton.fixedHeight = pixels
            return getThis()
        }

        /**
         * @param ratio the percentage of the parent view [0f..+Inf).
         *
         * @return this builder for chaining calls
         */
        private fun setWidthRatio(ratio: Float): T {
            require(ratio >= 0) {
                "Given invalid width ratio: $ratio";
            }
            mSkeleton.widthRatio = ratio
            return getThis()
        }

        /**
         * @param ratio percentage of the parent view [0f..+Inf).
         *
         * @return this builder for chaining calls
         */
        private fun setHeightRatio(ratio: Float): T {
            require(ratio >= 0) {
                "Given invalid height ratio: $ratio";
            }
            mSkeleton.heightRatio = ratio
            return getThis()
        }

        /**
         * @param progress the portion of the highlight presence in shader [0f..1f]
         *
         * @return this builder for chaining calls
         */
        private fun setIntensity(progress: Float): T {
            // Only the lower bound is checked. Values above 1 are accepted, and updatePositions
            // clamps the resulting stops to 1.
            require(progress >= 0) {
                "Given invalid intensity value: $progress";
            }
            mSkeleton.intensity = progress
            return getThis()
        }

        /**
         * @param progress the length of the highlight [0f..1f]
         *
         * @return this builder for chaining calls
         */
        private fun setDropoff(progress: Float): T {
            require(progress >= 0) {
                "Given invalid dropoff value: $progress";
            }
            mSkeleton.dropoff = progress
            return getThis()
        }

        /**
         * @return this builder for chaining calls
         */
        private fun setBaseAlpha(@FloatRange(from = 0.0, to = 1.0) percent: Float): T {
            // The fraction is clamped to [0, 1] before scaling, so out-of-range input cannot spill
            // into the RGB bits. Example: 0.3f gives 76 (0x4C). The RGB part is left as it was.
            val alpha = (255 * clamp(0f, 1f, percent)).toInt()
            // Clear any currently present alpha (if any)
            mSkeleton.baseColor = (mSkeleton.baseColor and 0x00FFFFFF)
            // Add the newly computed one
            mSkeleton.baseColor = mSkeleton.baseColor or (alpha shl 24)
            return getThis()
        }

        /**
         * @return this builder for chaining calls
         */
        private fun setHighlightAlpha(@FloatRange(from = 0.0, to = 1.0) percent: Float): T {
            // Same as setBaseAlpha: only the top byte of highlightColor changes. Example: 1f gives
            // 255.
            val alpha = (255 * clamp(0f, 1f, percent)).toInt()
            // Clear any currently present alpha (if any)
            mSkeleton.highlightColor = (mSkeleton.highlightColor and 0x00FFFFFF)
            // Add the newly computed one
            mSkeleton.highlightColor = mSkeleton.highlightColor or (alpha shl 24)
            return getThis()
        }

        /**
         * Copies the properties of the given skeleton
         *
         * @param other the skeleton to copy
         *
         * @return this builder for chaining calls
         */
        fun copyFrom(other: Skeleton): T {
            // Goes through the setters so the same require checks apply; a source with a negative
            // size, ratio, intensity, dropoff, duration or delay throws IllegalArgumentException.
            // alphaSkeleton is not copied and stays as set by the concrete builder.
            setDirection(other.direction)
            setShape(other.shape)
            setFixedWidth(other.fixedWidth)
            setFixedHeight(other.fixedHeight)
            setWidthRatio(other.widthRatio)
            setHeightRatio(other.heightRatio)
            setIntensity(other.intensity)
            setDropoff(other.dropoff)
            setTilt(other.tilt)
            setClipToChildren(other.clipToChildren)
            setAutoStart(other.autoStart)
            setRepeatCount(other.repeatCount)
            setRepeatMode(other.repeatMode)
            setRepeatDelay(other.repeatDelay)
            setDuration(other.animationDuration)
            // Colors are assigned directly rather than through the alpha setters, so the full ARGB
            // values of the source are kept.
            mSkeleton.baseColor = other.baseColor;
            mSkeleton.highlightColor = other.highlightColor;
            return getThis()
        }

        /**
         * Create the [Skeleton] instance with the configuration of this builder
         *
         * @return the newly created skeleton
         */
        fun build(): Skeleton {
            // Colors and positions are derived from shape, intensity, dropoff and the two colors.
            // Setters do not refresh them, so they are only current after this call.
            mSkeleton.updateColors()
            mSkeleton.updatePositions()
            // Returns the builder's own instance each time, so any setter called after build also
            // changes a skeleton already handed out.
            return mSkeleton
        }

        /**
         * Consumes an array of attributes
         *
         * @param attributes the attr set retrieved from an XML tag
         *
         * @return this builder for chaining calls
         */
        fun consumeAttributes(context: Context, attributes: AttributeSet?): T {
            val array = context.obtainStyledAttributes(
                attributes,
                R.styleable.SkeletonFrameLayout,
                0, 0
            )

            try {
                return consumeAttributes(array)
            } finally {
                array.recycle()
            }
        }

        /**
         * Every handler acts only when the attribute is present, so attributes left out of the XML
         * keep the builder's current values.
         */
        open fun consumeAttributes(a: TypedArray): T {
            handleClipToChildren(a, R.styleable.SkeletonFrameLayout_skeleton_clip_to_children)
            handleAutoStart(a, R.styleable.SkeletonFrameLayout_skeleton_auto_start)
            handleBaseAlpha(a, R.styleable.SkeletonFrameLayout_skeleton_base_alpha)
            handleHighlightAlpha(a, R.styleable.SkeletonFrameLayout_skeleton_highlight_alpha)
            handleDuration(a, R.styleable.SkeletonFrameLayout_skeleton_duration)
            handleRepeatCount(a, R.styleable.SkeletonFrameLayout_skeleton_repeat_count)
            handleRepeatDelay(a, R.styleable.SkeletonFrameLayout_skeleton_repeat_delay)
            handleRepeatMode(a, R.styleable.SkeletonFrameLayout_skeleton_repeat_mode)
            handleDirection(a, R.styleable.SkeletonFrameLayout_skeleton_direction)
            handleDropOff(a, R.styleable.SkeletonFrameLayout_skeleton_dropoff)
            handleFixedWidth(a, R.styleable.SkeletonFrameLayout_skeleton_fixed_width)
            handleFixedHeight(a, R.styleable.SkeletonFrameLayout_skeleton_fixed_height)
            handleIntensity(a, R.styleable.SkeletonFrameLayout_skeleton_intensity)
            handleWidthRatio(a, R.styleable.SkeletonFrameLayout_skeleton_width_ratio)
            handleHeightRatio(a, R.styleable.SkeletonFrameLayout_skeleton_height_ratio)
            handleTilt(a, R.styleable.SkeletonFrameLayout_skeleton_tilt)
            return getThis()
        }

        private fun handleClipToChildren(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                setClipToChildren(
                    array.getBoolean(
                        attr,
                        mSkeleton.clipToChildren
                    )
                )
            }
        }

        private fun handleAutoStart(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                setAutoStart(array.getBoolean(attr, mSkeleton.autoStart))
            }
        }

        private fun handleBaseAlpha(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                // The 0.3f fallback is only consulted if hasValue holds but no float can be read.
                setBaseAlpha(
                    array.getFloat(
                        attr,
                        0.3f
                    )
                )
            }
        }

        private fun handleHighlightAlpha(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                setHighlightAlpha(array.getFloat(attr, 1f))
            }
        }

        private fun handleRepeatCount(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                setRepeatCount(array.getInt(attr, mSkeleton.repeatCount))
            }
        }

        private fun handleRepeatDelay(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                setRepeatDelay(
                    array.getInt(
                        attr,
                        mSkeleton.repeatDelay.toInt()
                    ).toLong()
                )
            }
        }

        private fun handleRepeatMode(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                setRepeatMode(array.getInt(attr, mSkeleton.repeatMode))
            }
        }

        private fun handleDirection(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                val direction = array.getInt(attr, mSkeleton.direction)

                // Any value that is not one of the four known directions falls back to
                // LEFT_TO_RIGHT.
                when (direction) {
                    Direction.LEFT_TO_RIGHT ->
                        setDirection(Direction.LEFT_TO_RIGHT)

                    Direction.TOP_TO_BOTTOM ->
                        setDirection(Direction.TOP_TO_BOTTOM)

                    Direction.RIGHT_TO_LEFT ->
                        setDirection(Direction.RIGHT_TO_LEFT)

                    Direction.BOTTOM_TO_TOP ->
                        setDirection(Direction.BOTTOM_TO_TOP)

                    else ->
                        setDirection(Direction.LEFT_TO_RIGHT)
                }
            }
        }

        private fun handleDropOff(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                setDropoff(array.getFloat(attr, mSkeleton.dropoff))
            }
        }

        private fun handleDuration(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                // Read as an Int and widened, so XML durations are limited to the Int range.
                setDuration(
                    array.getInt(attr, mSkeleton.animationDuration.toInt())
                        .toLong()
                )
            }
        }

        private fun handleFixedWidth(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                setFixedWidth(array.getDimensionPixelSize(attr, mSkeleton.fixedWidth))
            }
        }

        private fun handleFixedHeight(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                setFixedHeight(array.getDimensionPixelSize(attr, mSkeleton.fixedHeight))
            }
        }

        private fun handleWidthRatio(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                setWidthRatio(array.getFloat(attr, mSkeleton.widthRatio))
            }
        }

        private fun handleHeightRatio(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                setHeightRatio(array.getFloat(attr, mSkeleton.heightRatio))
            }
        }

        private fun handleIntensity(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                setIntensity(array.getFloat(attr, mSkeleton.intensity))
            }
        }

        private fun handleTilt(array: TypedArray, attr: Int) {
            if (array.hasValue(attr)) {
                setTilt(array.getFloat(attr, mSkeleton.tilt))
            }
        }

        companion object {
            /**
             * Arguments are ordered min, max, value. The value is bounded below by min and above
             * by max.
             */
            private fun clamp(
                min: Float = 0.0f,
                max: Float = 1.0f,
                value: Float
            ): Float {
                return Math.min(max, Math.max(min, value))
            }
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Shape {
        companion object {
            /**
             * The highlight "car body-like" (usually horizontal)
             */
            var LINEAR = 0

            /**
             * The highlight "light cone-like" (ellipsis-shaped)
             */
            var RADIAL = 1
        }
    }

    annotation class Direction {
        companion object {
            var LEFT_TO_RIGHT = 0 // Top-left to bottom-right
            var TOP_TO_BOTTOM = 1 // Top-left to bottom-left
            var RIGHT_TO_LEFT = 2 // Top-right to bottom-left
            var BOTTOM_TO_TOP = 3 // Bottom-left to top-left
        }
    }

    /**
     * The intensity in a [0f..1f] domain of the skeleton highlight (light level)
     */
    var intensity = 0f

    /**
     * The dropoff in a [0f..1f] domain of the skeleton highlight
     */
    var dropoff = 0.5f

    /**
     * The fixed height of the view
     */
    var fixedHeight = 0

    /**
     * The fixed width of the view
     */
    var fixedWidth = 0

    /**
     * The percentage of the parent view (on the X axis)
     */
    var widthRatio = 1f

    /**
     * The percentage of the parent view (on the Y axis)
     */
    var heightRatio = 1f

    /**
     * The internal colors of the shader
     */
    val colors = IntArray(4)

    /**
     * The internal positions of the shader
     */
    val positions = FloatArray(4)

    /**
     * The color of the skeleton (with or without alphaSkeleton)
     */
    @ColorInt
    var baseColor: Int = 0x4C0000FF

    /**
     * The highlight color of the skeleton
     */
    @ColorInt
    var highlightColor = -0x1

    /**
     * A fixedHeight above 0 takes precedence, and 0 means use the ratio. Example: container 300
     * with ratio 0.333 gives 99.9, which rounds to 100.
     */
    fun height(containerHeight: Int): Int {
        return if (fixedHeight > 0) {
            fixedHeight
        } else {
            (containerHeight * heightRatio).roundToInt()
        }
    }

    /**
     * A fixedWidth above 0 takes precedence over widthRatio. Example: container 200 with ratio 0.5
     * gives 100.
     */
    fun width(containerWidth: Int): Int {
        return if (fixedWidth > 0) {
            fixedWidth
        } else {
            (containerWidth * widthRatio).roundToInt()
        }
    }

    /**
     * Pre-calculate the value for colors in the shader
     */
    fun updateColors() {
        if (shape == Shape.LINEAR) {
            // Linear order is base, light, light, base, so the highlight sits between two
            // base-colored edges. Keep it in step with the four stops from updatePositions.
            colors[0] = baseColor // Base
            colors[1] = highlightColor // Light
            colors[2] = highlightColor // Light
            colors[3] = baseColor // Base
        } else if (shape == Shape.RADIAL) {
            // Radial order is light, light, base, base, pairing with the stops from
            // updatePositions: solid highlight at the centre fading outward.
            colors[0] = highlightColor // Light
            colors[1] = highlightColor // Light
            colors[2] = baseColor // Base
            colors[3] = baseColor // Base
        } else {
            // Unknown? Default to linear
            colors[0] = baseColor // Base
            colors[1] = highlightColor // Light
            colors[2] = highlightColor // Light
            colors[3] = baseColor // Base
        }
    }

    /**
     * Pre-calculate the value for positions in the shader
     */
    fun updatePositions() {
        if (shape == Shape.LINEAR) {
            // With intensity 0 and dropoff 0.5 this gives stops 0.25, 0.4995, 0.5005 and 0.75, a
            // band centred on 0.5. The results are clamped to [0, 1], so large intensity or
            // dropoff values flatten the band against the edges.
            positions[0] = Math.max((1f - intensity - dropoff) / 2, 0f)
            // The 0.001 keeps the two highlight stops apart even when intensity is 0, so the
            // highlight band always has some width.
            positions[1] = Math.max((1f - intensity - 0.001f) / 2, 0f)
            positions[2] = Math.min((1f + intensity + 0.001f) / 2, 1f)
            positions[3] = Math.min((1f + intensity + dropoff) / 2, 1f)
        } else if (shape == Shape.RADIAL) {
            // With intensity 0.2 and dropoff 0.5 this gives stops 0, 0.2, 0.7 and 1. Full
            // highlight covers the centre out to intensity, then fades over dropoff to the base
            // color at the edge.
            positions[0] = 0f
            positions[1] = Math.min(intensity, 1f)
            positions[2] = Math.min(intensity + dropoff, 1f)
            positions[3] = 1f
        } else {
            // Unknown? Default to linear
            positions[0] = Math.max((1f - intensity - dropoff) / 2, 0f)
            positions[1] = Math.max((1f - intensity - 0.001f) / 2, 0f)
            positions[2] = Math.min((1f + intensity + 0.001f) / 2, 1f)
            positions[3] = Math.min((1f + intensity + dropoff) / 2, 1f)
        }
    }

    /**
     * Marks the skeleton as alpha-based; the colors keep their defaults unless copied or set
     * through the alpha setters.
     */
    class AlphaHighlightBuilder : Builder<AlphaHighlightBuilder>() {
        init {
            mSkeleton.alphaSkeleton = true
        }

        override fun getThis(): AlphaHighlightBuilder = this
    }

    /**
     * Marks the skeleton as color-based and adds setters and XML attributes for the base and
     * highlight colors.
     */
    class ColorHighlightBuilder : Builder<ColorHighlightBuilder>() {
        init {
            mSkeleton.alphaSkeleton = false
        }

        override fun getThis(): ColorHighlightBuilder = this

        /**
         * @param color whose RGB part is used as the skeleton "at rest" color, keeping the current alpha
         *
         * @return this builder for chaining calls
         */
        fun setBaseColor(@ColorInt color: Int): ColorHighlightBuilder {
            // The mask -0x1000000 keeps only the current alpha byte, and the new color supplies
            // only RGB. Any alpha in the argument is therefore ignored.
            mSkeleton.baseColor = (mSkeleton.baseColor and -0x1000000)
            mSkeleton.baseColor = (mSkeleton.baseColor or (color and 0x00FFFFFF))
            return getThis()
        }

        /**
         * @param color to be used for the skeleton highlight
         *
         * @return this builder for chaining calls
         */
        fun setHighlightColor(@ColorInt color: Int): ColorHighlightBuilder {
            mSkeleton.highlightColor = color
            return getThis()
        }

        /**
         * The base class runs first so base_alpha is applied before base_color. setBaseColor keeps
         * that alpha, so an explicit alpha attribute wins over the alpha in the color.
         */
        override fun consumeAttributes(a: TypedArray): ColorHighlightBuilder {
            super.consumeAttributes(a)
            if (a.hasValue(R.styleable.SkeletonFrameLayout_skeleton_base_color)) {
                setBaseColor(
                    a.getColor(
                        R.styleable.SkeletonFrameLayout_skeleton_base_color,
                        mSkeleton.baseColor
                    )
                )
            }
            // The highlight color is stored whole, including its alpha, so it replaces any alpha
            // set earlier from highlight_alpha.
            if (a.hasValue(R.styleable.SkeletonFrameLayout_skeleton_highlight_color)) {
                setHighlightColor(
                    a.getColor(
                        R.styleable.SkeletonFrameLayout_skeleton_highlight_color,
                        mSkeleton.highlightColor
                    )
                )
            }
            return getThis()
        }
    }
}
