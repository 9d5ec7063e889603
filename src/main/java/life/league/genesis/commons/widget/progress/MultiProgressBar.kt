/*
 * Lays out a centred horizontal row of determinate progress bars, one per Progress entry.
 * Assigning progressBars drives everything: the setter rebuilds the child bars only when
 * layout-relevant fields change, then animates every child to its new value. Each bar's tint comes
 * from Progress.getColor, which reads the colour as a raw int, a colour resource or a theme
 * attribute depending on colorValType. Child order must match the bars list, because the animation
 * indexes bars by child position.
 */
package life.league.genesis.commons.widget.progress

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.core.view.children
import kotlin.math.max
import life.league.genesis.commons.R
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getIntegerFromAttr

class MultiProgressBar : LinearLayout {

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews()
    }

    private fun setupViews() {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
    }

    var progressBars: ProgressBars? = null
        set(value) {
            val old = field
            field = value
            if (value != null) {
                // Bars are rebuilt on the first set, a new current index, a new bar count, or a
                // change to colour, max or fixedWidth. A change to progress alone keeps the views.
                if (old == null || old.currentBarIndex != value.currentBarIndex || old.bars.size != value.bars.size ||
                    old.fixedWidth != value.fixedWidth ||
                    old.bars.map { it.copy(progress = 0) } != value.bars.map { it.copy(progress = 0) }
                ) {
                    removeAllViews()
                    value.bars.forEachIndexed { i, b ->
                        val progressDrawable = ContextCompat
                            .getDrawable(context, R.drawable.multi_determinate_progress_bar)
                        (progressDrawable as? LayerDrawable)
                            ?.findDrawableByLayerId(android.R.id.progress)
                            ?.let { it as? ScaleDrawable }
                            ?.setTint(b.getColor(context))
                        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                        // The max is scaled by 100 so the animation moves in fine steps: a bar
                        // with max 4 becomes 400, and progress 3 is animated to 300 below.
                        progressBar.max = b.max * 100
                        progressBar.isIndeterminate = false
                        progressBar.progressDrawable = progressDrawable
                        // A 3dp trailing gap separates the bars, and the last bar, matched by
                        // identity, gets none.
                        val offsetDp = if (b === value.bars.last()) 0.0f else 3.0f
                        // With fixedWidth, the current bar gets zero width and weight 1, so it
                        // takes all leftover space, while the others are a fixed 23dp with weight
                        // 0. Otherwise every bar is zero-width and weighted by its max, so maxes 1
                        // and 3 split the row into a quarter and three quarters.
                        LayoutParams(
                            if (value.fixedWidth)
                                if (i == value.currentBarIndex) 0 else context.dpToPx(23f).toInt()
                            else 0,
                            LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0, 0, context.dpToPx(offsetDp).toInt(), 0)
                            weight = if (value.fixedWidth)
                                if (i == value.currentBarIndex) 1f else 0f
                            else b.max.toFloat()
                        }.let {
                            addView(progressBar, it)
                        }
                    }
                }
                // This runs on every non-null set, including when the views were kept, so
                // progress-only changes still animate from the current value.
                for ((i, b) in children.iterator().withIndex()) {
                    ObjectAnimator.ofInt(
                        b as ProgressBar, "progress",
                        value.run {
                            // With leadingProgressOnZero, the current bar shows at least 3% of its
                            // scaled max, so max 400 gives a floor of 12 and an empty current step
                            // still shows a sliver.
                            val min = if (leadingProgressOnZero) {
                                if (currentBarIndex == i) (b.max * 0.03).toInt() else 0
                            } else 0
                            max(min, bars[i].progress * 100)
                        }
                    ).apply {
                        this.duration = context
                            .getIntegerFromAttr(R.attr.duration_slow)
                            .toLong()
                    }.start()
                }
            } else {
                // Null clears the row, and no animation runs.
                removeAllViews()
            }
        }

    data class ProgressBars(
        val currentBarIndex: Int = 0,
        val bars: List<Progress>,
        val fixedWidth: Boolean = true,
        val leadingProgressOnZero: Boolean = true
    )

    data class Progress(
        val progress: Int,
        val max: Int, // Progress weights
        val color: Int,
        @ColorValType
        val colorValType: Int
    ) {
        /**
         * Any colorValType other than RES or ATTR, including COLOR_VAL_TYPE_INT, treats color as a
         * raw colour value.
         */
        fun getColor(context: Context): Int {
            return when (colorValType) {
                COLOR_VAL_TYPE_RES -> ContextCompat.getColor(context, color)
                COLOR_VAL_TYPE_ATTR -> context.getColorFromAttr(color)
                else -> color
            }
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(COLOR_VAL_TYPE_INT, COLOR_VAL_TYPE_RES, COLOR_VAL_TYPE_ATTR)
    annotation class ColorValType

    companion object {
        const val COLOR_VAL_TYPE_INT = 1
        const val COLOR_VAL_TYPE_RES = 2
        const val COLOR_VAL_TYPE_ATTR = 3
    }
}
