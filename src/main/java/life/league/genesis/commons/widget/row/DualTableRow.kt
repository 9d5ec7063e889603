/*
 * A table row Epoxy can bind: a left and right text pair over an optional divider, with a
 * background colour and a click handler. Each constructor inflates the layout and seeds it from
 * XML attributes through setupViews, so binding is ready before any Epoxy-generated model calls
 * the setters. The colour setters take theme attribute ids and resolve them against the view's
 * context. setupViews instead reads colours the styled attributes have already resolved and
 * applies them directly. Each setter's default value, exposed through @JvmOverloads, is what a
 * prop falls back to when a model leaves it unset.
 */
package life.league.genesis.commons.widget.row

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.databinding.WidgetDualTableRowBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DualTableRow : ConstraintLayout {

    /**
     * Assigned only in setupViews, which every constructor calls, so all setters may assume it is
     * initialised.
     */
    private lateinit var binding: WidgetDualTableRowBinding

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(attrs)
    }

    /**
     * defStyleAttr goes only to the superclass; setupViews reads the row's own attributes with no
     * default style.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(attrs)
    }

    @TextProp
    @JvmOverloads
    fun setAccessibilityDescription(text: CharSequence = "") {
        binding.root.contentDescription = text
    }

    @TextProp
    @JvmOverloads
    fun setLeftText(text: CharSequence = "") {
        binding.leftText.text = text
    }

    @ModelProp
    @JvmOverloads
    fun setLeftTextColor(color: Int = DEFAULT_TEXT_COLOR) {
        binding.leftText.setTextColor(context.getColorFromAttr(color))
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: OnClickListener? = null) {
        binding.root.setOnClickListener(listener)
    }

    @TextProp
    @JvmOverloads
    fun setRightText(text: CharSequence = "") {
        binding.rightText.text = text
    }

    @ModelProp
    @JvmOverloads
    fun setRightTextColor(color: Int = DEFAULT_TEXT_COLOR) {
        binding.rightText.setTextColor(context.getColorFromAttr(color))
    }

    @ModelProp
    @JvmOverloads
    fun setRowBackgroundColor(color: Int = DEFAULT_ROW_COLOR) {
        binding.root.setBackgroundColor(context.getColorFromAttr(color))
    }

    @ModelProp
    @JvmOverloads
    fun setShowDivider(show: Boolean = false) {
        binding.divider.toggleGoneVisibility(show)
    }

    @ModelProp
    @JvmOverloads
    fun setTextAppearanceFromAttr(@AttrRes attr: Int = ResourceIds.attr.typography_body_two) {
        binding.leftText.setTextAppearanceFromAttr(attr)
        binding.rightText.setTextAppearanceFromAttr(attr)
    }

    private fun setupViews(attrs: AttributeSet? = null) {
        // Passing true attaches the inflated layout to this view as its child.
        binding = WidgetDualTableRowBinding.inflate(layoutInflator, this, true)

        var leftTitle = String()
        var rightTitle = String()
        var leftTitleColor = context.getColorFromAttr(DEFAULT_TEXT_COLOR)
        var rightTitleColor = context.getColorFromAttr(DEFAULT_TEXT_COLOR)
        var dividerZero = false
        var backgroundColor = context.getColorFromAttr(DEFAULT_ROW_COLOR)

        // With null attrs, as from the one-argument constructor, every lookup below misses and the
        // defaults seeded above are kept.
        val typedArray = context.theme.obtainStyledAttributes(attrs, ResourceIds.styleable.DualTableRow, 0, 0)
        try {
            leftTitle = typedArray.getString(ResourceIds.styleable.DualTableRow_left_title_text).orEmpty()
            rightTitle = typedArray.getString(ResourceIds.styleable.DualTableRow_right_title_text).orEmpty()
            leftTitleColor = typedArray.getColor(ResourceIds.styleable.DualTableRow_left_title_color, leftTitleColor)
            rightTitleColor = typedArray.getColor(ResourceIds.styleable.DualTableRow_right_title_color, rightTitleColor)
            dividerZero = typedArray.getBoolean(ResourceIds.styleable.DualTableRow_show_divider, false)
            backgroundColor = typedArray.getColor(ResourceIds.styleable.DualTableRow_row_background, backgroundColor)
        } finally {
            // Recycled in finally, so the array is returned even if a lookup throws.
            typedArray.recycle()
        }

        setLeftText(leftTitle)
        setRightText(rightTitle)
        // The colors are already resolved, so they are applied directly rather than through the
        // setters, which take theme attribute ids.
        binding.leftText.setTextColor(leftTitleColor)
        binding.rightText.setTextColor(rightTitleColor)
        setShowDivider(dividerZero)
        binding.root.setBackgroundColor(backgroundColor)
    }

    companion object {
        private val DEFAULT_TEXT_COLOR = ResourceIds.attr.color_on_surface_text_primary
        /**
         * Both defaults are theme attribute ids; they only become colours through
         * getColorFromAttr.
         */
        private val DEFAULT_ROW_COLOR = ResourceIds.attr.color_surface_background_primary
    }
}
