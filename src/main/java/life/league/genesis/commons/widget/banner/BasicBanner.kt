/*
 * A padded, clickable card that shows a description over a drawable background and works from XML
 * or as an Epoxy model. Each constructor goes through setupViews, which inflates the layout, adds
 * press feedback and padding from theme attributes, then reads XML attributes and pushes them
 * through the same setters Epoxy uses. The binding is valid only after that setup.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetBasicBannerBinding
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getDrawableFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BasicBanner : FrameLayout {

    private lateinit var binding: WidgetBasicBannerBinding

    /**
     * A code-created instance passes no attribute set, so the background and description fall back
     * to their defaults.
     */
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    /**
     * Takes a drawable resource id rather than a Drawable; the default matches the XML fallback in
     * setupViews.
     */
    @ModelProp
    @JvmOverloads
    fun setBackground(
        @DrawableRes background: Int = R.drawable.background_card_primary_highlight
    ) = setBackgroundResource(background)

    @TextProp
    @JvmOverloads
    fun setDescriptionText(
        text: CharSequence = ""
    ) = binding.description.setText(text)

    @ModelProp
    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) = updateMargins(spacingAttrRes)

    @CallbackProp
    @JvmOverloads
    fun setOnClick(
        listener: View.OnClickListener? = null
    ) = setOnClickListener(listener)

    private fun setupViews(
        context: Context,
        attrs: AttributeSet? = null
    ) {
        // This two-argument binding inflate adds the layout's views straight into this
        // FrameLayout, and it must run first because the setters go through binding.
        binding = WidgetBasicBannerBinding.inflate(layoutInflator, this)

        // Using the foreground for press feedback leaves the background free for the card
        // drawable.
        foreground = context.getDrawableFromAttr(androidx.appcompat.R.attr.selectableItemBackground)

        val padding = context.getDimensionPixelSizeFromAttr(R.attr.spacing_one)
        setPadding(padding, padding, padding, padding)

        val array: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.BasicBanner, 0, 0
        )
        try {
            // An unset attribute yields the default card id, so setBackground always gets a
            // resource; an unset description is null and becomes empty text below.
            val background = array.getResourceId(R.styleable.BasicBanner_background_image_src, R.drawable.background_card_primary_highlight)
            val description = array.getString(R.styleable.BasicBanner_description_text)

            setBackground(background)
            setDescriptionText(description.orEmpty())
        } finally {
            // Recycled in finally so the TypedArray is released even if applying the values
            // throws.
            array.recycle()
        }
    }
}
