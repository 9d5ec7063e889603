/*
 * Provides an Epoxy carousel model view that fills the width, wraps its height and saves its view
 * state. Padding and item spacing are given as theme attributes and resolved to pixels together in
 * a single prop. A second prop switches whether the view pool is shared across contexts, and the
 * default is the base Carousel's own answer.
 */
package life.league.genesis.commons.widget.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class GenesisCarousel : Carousel {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @ModelProp(group = "padding")
    fun setPaddingAttr(padding: PaddingAttr) {
        // Each attribute resolves against this view's context theme, so the same PaddingAttr can
        // yield different pixels under different themes.
        val left = context.getDimensionPixelSizeFromAttr(padding.leftRes)
        val top = context.getDimensionPixelSizeFromAttr(padding.topRes)
        val right = context.getDimensionPixelSizeFromAttr(padding.rightRes)
        val bottom = context.getDimensionPixelSizeFromAttr(padding.bottomRes)
        setPadding(left, top, right, bottom)
        // Spacing is set in the same call as padding, so both change together whenever this prop
        // group is bound.
        val spacing = context.getDimensionPixelSizeFromAttr(padding.itemSpacingRes)
        setItemSpacingPx(spacing)
    }

    /**
     * Holds attribute ids, not dimensions. As a data class, its equality lets Epoxy compare prop
     * values.
     */
    data class PaddingAttr(
        @AttrRes val leftRes: Int,
        @AttrRes val topRes: Int,
        @AttrRes val rightRes: Int,
        @AttrRes val bottomRes: Int,
        @AttrRes val itemSpacingRes: Int,
    )

    /**
     * This is seeded from the superclass, so a model that never sets the prop keeps Carousel's
     * default.
     */
    private var shareViewPoolAcrossContext: Boolean = super.shouldShareViewPoolAcrossContext()

    @ModelProp
    fun setShareViewPoolAcrossContext(value: Boolean) {
        shareViewPoolAcrossContext = value
    }

    override fun shouldShareViewPoolAcrossContext(): Boolean = shareViewPoolAcrossContext
}
