/*
 * Shows a centered informational banner with an optional image, a title, a description and an
 * action button, as an Epoxy model view spanning the width. Each constructor inflates the layout
 * into this frame and keeps the binding that all setters write through. setupViews marks the title
 * as an accessibility heading where the platform supports it. It then applies the image and texts
 * from styled attributes, even when no AttributeSet is given. Epoxy props can later override these
 * values: the three image setters are grouped so that a model uses one, and margins go onto this
 * view's own layout params.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelProp.Option.IgnoreRequireHashCode
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetCenteredBannerBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.resolveBottomSpacingPixels
import life.league.genesis.commons.extension.resolveLeftSpacing
import life.league.genesis.commons.extension.resolveRightSpacing
import life.league.genesis.commons.extension.resolveTopSpacing
import life.league.genesis.commons.extension.setImageAttrResourceAndVisibility
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CenteredBanner : FrameLayout {

    /**
     * Set in setupViews from every constructor. All setters depend on it being assigned first.
     */
    private lateinit var binding: WidgetCenteredBannerBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setupViews(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context, attributeSet, defStyle,
    ) {
        setupViews(context, attributeSet)
    }

    @CallbackProp
    @JvmOverloads
    fun setActionOnClickListener(listener: OnClickListener? = null) {
        // The default null listener removes any earlier click handler from the action button.
        binding.action.setOnClickListener(listener)
    }

    @TextProp
    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        binding.action.text = text
    }

    @ModelProp
    @JvmOverloads
    fun setBodyBackground(@DrawableRes resId: Int = R.drawable.background_banner_informational) {
        binding.banner.setBackgroundResource(resId)
    }

    @TextProp
    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.text = text
    }

    /**
     * Drawable has no value-based hashCode, so IgnoreRequireHashCode is needed for Epoxy to accept
     * it.
     */
    @ModelProp(options = [IgnoreRequireHashCode], group = "image")
    @JvmOverloads
    fun setImageSrc(drawable: Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(drawable)
    }

    /**
     * Shares the image group with setImageSrc and setImageResourceId, so a model picks one image
     * source.
     */
    @ModelProp(group = "image")
    fun setImageAttr(@AttrRes attrRes: Int) {
        binding.image.setImageAttrResourceAndVisibility(attrRes)
    }

    @ModelProp(group = "image")
    fun setImageResourceId(@DrawableRes resId: Int) {
        binding.image.setImageResourceAndVisibility(resId)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast requires the parent to have already given this view MarginLayoutParams; null or
        // another type throws. Reassigning layoutParams makes the view lay out again with the
        // resolved pixel margins.
        layoutParams = (layoutParams as MarginLayoutParams).apply {
            setMargins(
                spacingAttrRes.resolveLeftSpacing(context),
                spacingAttrRes.resolveTopSpacing(context),
                spacingAttrRes.resolveRightSpacing(context),
                spacingAttrRes.resolveBottomSpacingPixels(context),
            )
        }
    }

    @TextProp
    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.text = text
    }

    private fun setupViews(context: Context, attributeSet: AttributeSet? = null): Unit =
        with(WidgetCenteredBannerBinding.inflate(layoutInflator, this, true)) {
            binding = this

            // isAccessibilityHeading exists only from API 28, so on older devices the title is not
            // marked as a heading.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding.title.isAccessibilityHeading = true
            }

            // This runs even when attributeSet is null. Undefined strings then become empty text,
            // and an undefined drawable passes null to setImageSrc.
            val array = context.theme.obtainStyledAttributes(
                attributeSet, R.styleable.CenteredBanner, 0, 0,
            )

            try {
                setImageSrc(array.getDrawable(R.styleable.CenteredBanner_image_src))
                setTitleText(array.getString(R.styleable.CenteredBanner_title_text) ?: "")
                setDescriptionText(array.getString(R.styleable.CenteredBanner_description_text) ?: "")
                setActionText(array.getString(R.styleable.CenteredBanner_action_text) ?: "")
            } finally {
                // Recycling in finally releases the TypedArray even if one of the setters throws.
                array.recycle()
            }
        }
}
