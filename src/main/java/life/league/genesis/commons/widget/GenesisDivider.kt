/*
 * Defines a thin divider row for Epoxy-built lists, whose generated model sets its colour, height
 * and margins through the three prop setters. Every constructor first inflates the grey-divider
 * binding into this FrameLayout. The setters then act on that inflated background view, and each
 * takes a theme attribute id rather than a raw colour or pixel value, so the result follows the
 * current theme.
 */
package life.league.genesis.commons.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.ItemGreyDividerBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class GenesisDivider : FrameLayout {

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setupView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        setupView()
    }

    /**
     * Every constructor assigns this through setupView, so the setters can rely on it.
     */
    private lateinit var binding: ItemGreyDividerBinding

    @ModelProp
    @JvmOverloads
    fun setColor(
        @AttrRes color: Int =
            R.attr.color_surface_background_secondary
    ) {
        // The argument is an attribute id, resolved against this view's theme into an actual
        // colour before it is applied.
        binding.background.setBackgroundColor(context.getColorFromAttr(color))
    }

    @ModelProp
    @JvmOverloads
    fun setDividerHeight(
        @AttrRes dividerHeight: Int =
            R.attr.spacing_three_quarters
    ) {
        // The layout params are changed in place, which does not schedule a new layout by itself.
        binding.background.layoutParams.height = context.getDimensionPixelSizeFromAttr(dividerHeight)
        // Without this call, the new height may not show until some other change forces a layout
        // pass.
        binding.background.requestLayout()
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        this.updateMargins(spacingAttrRes)
    }

    private fun setupView() {
        // Passing true attaches the inflated root as a child of this frame.
        binding = ItemGreyDividerBinding.inflate(getLayoutInflator(), this, true)
    }
}
