/*
 * Builds a banner card with an icon, an overline, a title, a description and two bottom texts over
 * a background drawable, configurable from XML attributes or from Epoxy model props. The
 * constructor inflates the binding and applies the styled XML attributes once. After that, each
 * setter writes straight into one child view or into the icon's layout params. The image props
 * share the Epoxy group "image", so a model supplies at most one icon source. setStyle and
 * setIconToWrapContent both rewrite the icon's width and height, so whichever of them runs last
 * decides the icon size.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetAssetBannerBinding
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getResourceIdFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.setBackgroundAttr
import life.league.genesis.commons.extension.setImageAttrResource
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.extension.setTextColorAttr
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl

/**
 * Epoxy gives each generated model's view match-parent width and wrap-content height, so callers
 * do not set layout params themselves.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AssetBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Chooses between the two icon layouts that setStyle applies.
     */
    enum class Style {
        FULL_IMAGE,
        PADDED,
    }

    /**
     * Assigned in setupViews from init, before any setter can run; every setter below dereferences
     * it.
     */
    private lateinit var binding: WidgetAssetBannerBinding

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        // Passing true attaches the inflated children directly to this FrameLayout.
        binding = WidgetAssetBannerBinding.inflate(layoutInflator, this, true)
        // When attrs is null (the view is created in code), every lookup below falls back to its
        // default value.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AssetBanner, 0, 0)
        try {
            // Uses the same fallback drawable as the default of setBackgroundImageResource, so XML
            // and Epoxy start from the same card background.
            setBackgroundImageResource(
                typedArray.getResourceId(
                    R.styleable.AssetBanner_genesis_background_image_src,
                    R.drawable.background_card_secondary
                )
            )
            // Missing string attributes become empty text rather than null before they are passed
            // to the text setters.
            setTitleText(typedArray.getString(R.styleable.AssetBanner_genesis_title_text).orEmpty())
            setOverlineText(typedArray.getString(R.styleable.AssetBanner_genesis_overline_text).orEmpty())
            setDescriptionText(typedArray.getString(R.styleable.AssetBanner_genesis_description_text).orEmpty())
            setBottomRightText(typedArray.getString(R.styleable.AssetBanner_genesis_bottom_right_text).orEmpty())
            setBottomLeftText(typedArray.getString(R.styleable.AssetBanner_genesis_bottom_left_text).orEmpty())
            // getDrawable returns null when the attribute is absent, which leaves the icon with no
            // image.
            setIconImageSrc(typedArray.getDrawable(R.styleable.AssetBanner_genesis_image_src))
            // The hasValue check keeps the ImageView's own limit when the attribute is absent. The
            // XML value is already in pixels, unlike setIconMaxHeight, which takes dp.
            if (typedArray.hasValue(R.styleable.AssetBanner_genesis_max_height)) {
                binding.icon.maxHeight = typedArray.getDimensionPixelSize(R.styleable.AssetBanner_genesis_max_height, 0)
            }
            if (typedArray.hasValue(R.styleable.AssetBanner_genesis_max_width)) {
                binding.icon.maxWidth = typedArray.getDimensionPixelSize(R.styleable.AssetBanner_genesis_max_width, 0)
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if one of the setters above
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * Runs after the FrameLayout constructor, so the inflated views exist before Epoxy or callers
     * invoke any setter.
     */
    init {
        setupViews(context, attrs)
    }

    /**
     * The text setters pass their text through setTextAndVisibility, so each view's visibility
     * follows the text it is given.
     */
    @TextProp
    @JvmOverloads
    fun setTitleText(titleText: CharSequence = "") {
        binding.bannerTitle.setTextAndVisibility(titleText)
    }

    @TextProp
    @JvmOverloads
    fun setDescriptionText(descriptionText: CharSequence = "") {
        binding.bannerDescription.setTextAndVisibility(descriptionText)
    }

    @TextProp
    @JvmOverloads
    fun setOverlineText(style: CharSequence = "") {
        binding.bannerOverline.setTextAndVisibility(style)
    }

    @TextProp
    @JvmOverloads
    fun setBottomRightText(text: CharSequence = "") {
        binding.bottomRightText.setTextAndVisibility(text)
    }

    @TextProp
    @JvmOverloads
    fun setBottomLeftText(text: CharSequence = "") {
        binding.bottomLeftText.setTextAndVisibility(text)
    }

    /**
     * Epoxy allows only one prop of the "image" group per model. setIconImageSrc has a null
     * default, so a model that sets none of these props clears the icon.
     */
    @ModelProp(group = "image")
    fun setIconImageResource(@DrawableRes imageSrc: Int) {
        binding.icon.setImageResource(imageSrc)
    }

    /**
     * Drawables do not provide a content-based hashCode, so Epoxy is told not to require one for
     * this prop.
     */
    @ModelProp(group = "image", options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    fun setIconImageSrc(imageSrc: Drawable? = null) {
        binding.icon.setImageDrawable(imageSrc)
    }

    @ModelProp(group = "image")
    fun setIconUrl(url: String) {
        binding.icon.loadUrl(url)
    }

    @ModelProp(group = "image")
    fun setIconContentId(contentId: String) {
        binding.icon.loadContent(contentId)
    }

    @ModelProp(group = "image")
    fun setImageAttr(@AttrRes imageAttr: Int) {
        binding.icon.setImageAttrResource(imageAttr)
    }

    @ModelProp
    fun setIconMaxHeight(maxHeightDp: Int) {
        // Converts dp to pixels, so a value of 48 on a density-2 screen caps the icon at 96 px.
        binding.icon.maxHeight = context.dpToPx(maxHeightDp)
    }

    @ModelProp
    fun setIconMaxWidth(maxWidthDp: Int) {
        binding.icon.maxWidth = context.dpToPx(maxWidthDp)
    }

    @ModelProp
    @JvmOverloads
    fun setStyle(style: Style = Style.FULL_IMAGE) {
        // Both branches rebuild the icon's constraint layout params and its size caps, so
        // switching style fully undoes the previous one.
        val imageView = binding.icon
        when (style) {
            Style.FULL_IMAGE -> {
                // Inside the layout-params block, scaleType resolves to the ImageView, because
                // LayoutParams has no such property. Reassigning layoutParams afterwards makes the
                // view request a new layout with the changed params.
                imageView.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        dimensionRatio = null
                        marginEnd = 0
                        topMargin = 0
                        bottomMargin = 0
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }.also { layoutParams = it }
                    // Lifting both caps to Integer.MAX_VALUE removes any limit left by PADDED or
                    // by setIconMaxWidth and setIconMaxHeight.
                    maxWidth = Integer.MAX_VALUE
                    maxHeight = Integer.MAX_VALUE
                }
            }
            // Gives a fixed square of 64 dp (128 px at density 2), with the theme's
            // spacing_one_and_half as the end, top and bottom margin.
            Style.PADDED -> {
                imageView.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = context.dpToPx(64)
                        height = context.dpToPx(64)
                        dimensionRatio = "1:1"
                        marginEnd = context.getDimensionPixelSizeFromAttr(R.attr.spacing_one_and_half)
                        topMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_one_and_half)
                        bottomMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_one_and_half)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }.also { layoutParams = it }
                    // Caps equal to the fixed size keep adjustViewBounds from growing the icon
                    // past 64 dp.
                    maxWidth = context.dpToPx(64)
                    maxHeight = context.dpToPx(64)
                }
            }
        }
    }

    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: View.OnClickListener? = null) {
        // The listener goes on the binding root, so the whole card is the touch target.
        binding.root.setOnClickListener(listener)
        // The button accessibility role is added only when a listener is present.
        if (listener != null) binding.root.setAccessibilityRoleAsButton()
    }

    @ModelProp
    @JvmOverloads
    fun setAdjustBounds(adjustViewBounds: Boolean = false) {
        binding.icon.adjustViewBounds = adjustViewBounds
    }

    @ModelProp
    @JvmOverloads
    fun setIconAlpha(alpha: Float = 1f) {
        // Expects a value from 0 (fully transparent) to 1 (opaque); the default keeps the icon
        // fully visible.
        binding.icon.alpha = alpha
    }

    @ModelProp
    @JvmOverloads
    fun setTitleStyle(@AttrRes style: Int = R.attr.typography_subtitle_two) {
        // The attribute is resolved against the current theme to find the text appearance; the
        // other style and color setters below work the same way.
        binding.bannerTitle.setTextAppearanceFromAttr(style)
    }

    @ModelProp
    @JvmOverloads
    fun setDescriptionStyle(@AttrRes style: Int = R.attr.typography_caption) {
        binding.bannerDescription.setTextAppearanceFromAttr(style)
    }

    @ModelProp
    @JvmOverloads
    fun setOverlineStyle(@AttrRes style: Int = R.attr.typography_overline) {
        binding.bannerOverline.setTextAppearanceFromAttr(style)
    }

    @ModelProp
    @JvmOverloads
    fun setBottomRightTextStyle(@AttrRes style: Int = R.attr.typography_caption) {
        binding.bottomRightText.setTextAppearanceFromAttr(style)
    }

    @ModelProp
    @JvmOverloads
    fun setBottomRightTextColor(@AttrRes color: Int = R.attr.color_on_surface_text_primary) {
        binding.bottomRightText.setTextColorAttr(color)
    }

    @ModelProp
    @JvmOverloads
    fun setDescriptionTextColor(@AttrRes color: Int = R.attr.color_on_surface_text_primary) {
        binding.bannerDescription.setTextColorAttr(color)
    }

    @ModelProp
    @JvmOverloads
    fun setOverlineTextColor(@AttrRes color: Int = R.attr.color_on_surface_text_primary) {
        binding.bannerOverline.setTextColorAttr(color)
    }

    @ModelProp
    @JvmOverloads
    fun setTitleTextColor(@AttrRes color: Int = R.attr.color_on_surface_text_primary) {
        binding.bannerTitle.setTextColorAttr(color)
    }

    @ModelProp
    @JvmOverloads
    fun setBottomLeftTextStyle(@AttrRes style: Int = R.attr.typography_caption) {
        binding.bottomLeftText.setTextAppearanceFromAttr(style)
    }

    @ModelProp
    @JvmOverloads
    fun setBottomLeftTextColor(@AttrRes color: Int = R.attr.color_on_surface_text_primary) {
        binding.bottomLeftText.setTextColorAttr(color)
    }

    @ModelProp
    @JvmOverloads
    fun setBottomLeftAccessibilityText(accessibilityText: CharSequence = "") {
        // Replaces what a screen reader announces for the bottom-left text, independent of the
        // text shown.
        binding.bottomLeftText.contentDescription = accessibilityText
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(margin: SpacingAttrRes = SpacingAttrRes()) {
        // Applies the margins to the banner view itself rather than to a child, spacing the whole
        // card from its neighbours.
        updateMargins(margin)
    }

    @ModelProp
    @JvmOverloads
    fun setBackgroundImageResource(@DrawableRes bg: Int = R.drawable.background_card_secondary) {
        // Sets the background on the binding root, the same view that receives clicks.
        binding.root.setBackgroundResource(bg)
    }

    @ModelProp
    fun setBottomLeftTextBackground(@DrawableRes bg: Int) {
        // Forces the bottom-left text visible even when its text is empty, so the background alone
        // can show.
        binding.bottomLeftText.visibility = View.VISIBLE
        binding.bottomLeftText.setBackgroundResource(bg)
    }

    @ModelProp
    fun setBottomLeftTextBackgroundAttr(@AttrRes bg: Int) {
        // The attribute must resolve to a non-zero resource in the current theme before anything
        // changes. If it does not, the view's visibility and background stay as they were.
        if (context.getResourceIdFromAttr(bg) != 0) {
            bg.takeIf { it != 0 }?.let {
                binding.bottomLeftText.visibility = View.VISIBLE
                binding.bottomLeftText.setBackgroundAttr(it)
            }
        }
    }

    @ModelProp
    @JvmOverloads
    fun setIconToWrapContent(isNetworkImage: Boolean? = null) {
        // Only an explicit true resizes the icon. Null and false leave whatever size setStyle or
        // the layout gave it.
        if (isNetworkImage == true) {
            binding.icon.layoutParams.run {
                this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
