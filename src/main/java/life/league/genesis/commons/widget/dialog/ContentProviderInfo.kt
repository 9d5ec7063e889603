/*
 * Builds a view, usable as an Epoxy model view, that shows a heading, a description with clickable
 * links, and three image slots: a logotype, a large image and a centered image. Each slot can take
 * a drawable, a drawable resource, a URL or a content id, and the setters that share a group name
 * are alternative ways to set one Epoxy property. Every constructor calls setupViews, which
 * inflates the binding and applies XML attributes. All setters use that binding, so they only work
 * after construction.
 */
package life.league.genesis.commons.widget.dialog

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import kotlin.jvm.JvmOverloads
import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.databinding.WidgetContentProviderInfoBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContentNoCrop
import life.league.genesis.core.extension.loadUrlAndSetVisibility
import life.league.genesis.core.imageloader.ImageScaleType

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContentProviderInfo : ConstraintLayout {

    /**
     * Assigned only in setupViews. Any setter reached before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetContentProviderInfoBinding

    /**
     * Without an AttributeSet the typed array carries no XML values, so the heading and
     * description start empty and the drawables are null.
     */
    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
    ) : super(context, attrs) {
        setupViews(attrs)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(attrs)
    }

    @JvmOverloads
    @ModelProp(group = "centeredImage", options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setCenteredImageSrc(drawable: Drawable? = null) {
        binding.centeredImage.setImageDrawableAndVisibility(drawable)
    }

    @JvmOverloads
    @TextProp
    fun setDescription(points: CharSequence = "") {
        binding.description.text = points
    }

    @JvmOverloads
    @TextProp
    fun setHeading(points: CharSequence = "") {
        binding.descriptionHeading.text = points
        // The heading flag is set again on every text change, so accessibility services keep
        // announcing this text as a heading.
        ViewCompat.setAccessibilityHeading(binding.descriptionHeading, true)
    }

    @JvmOverloads
    @ModelProp(group = "image", options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setImageSrc(drawable: Drawable? = null) {
        binding.logotype.setImageDrawableAndVisibility(drawable)
    }

    @JvmOverloads
    @ModelProp
    fun setIsHeadingVisible(visible: Boolean = true) {
        // Changes only visibility. The heading text stays, and setHeading never changes visibility
        // back.
        binding.descriptionHeading.isVisible = visible
    }

    @JvmOverloads
    @ModelProp(group = "largeImage", options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setLargeImageSrc(drawable: Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(drawable)
    }

    @JvmOverloads
    @ModelProp
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        binding.root.apply {
            // The cast throws if the layout params are null or are not MarginLayoutParams, so this
            // needs a parent that provides margin params.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // Each side is resolved on its own from the same SpacingAttrRes, so any mix of
            // per-side spacing can be applied.
            params.setMargins(
                    LeftSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
                    TopSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
                    RightSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
                    BottomSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
            )
            // Setting the params again makes the view request a new layout, so the new margins
            // take effect.
            layoutParams = params
        }
    }

    @ModelProp
    fun roundLargeImageCorners(roundCorners: Boolean) {
        // Passing false installs nothing and leaves the image's current outline and clipping as
        // they are.
        if (roundCorners) {
            binding.image.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The radius is read from the theme attribute each time the outline is
                    // computed, not cached once.
                    val radius = context.getDimensionPixelSizeFromAttr(
                            ResourceIds.attr.border_radius_large
                    )
                    // The rectangle runs past the bottom edge by one radius, so only the top
                    // corners look rounded. For example, with height 200 and radius 16 it ends at
                    // 216, and its lower curves fall outside the view.
                    outline.setRoundRect(0, 0, view.width, (view.height + radius), radius.toFloat())
                }
            }
            // Without clipping turned on, the outline only shapes the shadow and does not trim the
            // image drawing.
            binding.image.clipToOutline = true
        }
    }

    @ModelProp(group = "centeredImage")
    fun setCenteredImageContentId(contentId: String) {
        binding.centeredImage.run {
            // A blank id hides the image before loading, but loadContentNoCrop is still called
            // with that id.
            isVisible = !contentId.isBlank()
            loadContentNoCrop(contentId)
        }
    }

    @ModelProp(group = "centeredImage")
    fun setCenteredImageResource(@DrawableRes resId: Int) {
        binding.centeredImage.setImageResourceAndVisibility(resId)
    }

    @ModelProp(group = "centeredImage")
    fun setCenteredImageUrl(url: String) {
        binding.centeredImage.loadUrlAndSetVisibility(url)
    }

    @ModelProp
    fun setDescriptionColor(@ColorInt color: Int) {
        binding.description.setTextColor(color)
    }

    @ModelProp
    fun setHeadingColor(@ColorInt color: Int) {
        binding.descriptionHeading.setTextColor(color)
    }

    @ModelProp
    fun setHeadingStyle(@StyleRes styleRes: Int) {
        TextViewCompat.setTextAppearance(binding.descriptionHeading, styleRes)
    }

    @ModelProp(group = "image")
    fun setImageContentId(contentId: String) {
        binding.logotype.run {
            isVisible = !contentId.isBlank()
            loadContentNoCrop(contentId)
        }
    }

    @ModelProp(group = "image")
    fun setImageResource(@DrawableRes resId: Int) {
        binding.logotype.setImageResourceAndVisibility(resId)
    }

    @ModelProp(group = "image")
    fun setImageUrl(url: String) {
        binding.logotype.loadUrlAndSetVisibility(url)
    }

    @ModelProp(group = "image")
    fun setImageUrlWithFitCenterScale(url: String) {
        // Same as setImageUrl, but it scales the loaded image with FIT_CENTER instead of the
        // loader's default.
        binding.logotype.loadUrlAndSetVisibility(url, ImageScaleType.FIT_CENTER)
    }

    @ModelProp(group = "largeImage")
    fun setLargeImageContentId(contentId: String) {
        binding.image.run {
            isVisible = !contentId.isBlank()
            loadContentNoCrop(contentId)
        }
    }

    @ModelProp(group = "largeImage")
    fun setLargeImageResource(@DrawableRes resId: Int) {
        binding.image.setImageResourceAndVisibility(resId)
    }

    @ModelProp(group = "largeImage")
    fun setLargeImageUrl(url: String) {
        binding.image.loadUrlAndSetVisibility(url)
    }

    fun setupViews(
            attrs: AttributeSet? = null,
    ) {
        // Passing attachToParent as true adds the inflated layout as a child of this
        // ConstraintLayout.
        binding = WidgetContentProviderInfoBinding.inflate(layoutInflator, this, true)

        // Default style attribute and resource are both 0, so values come only from the XML
        // attributes and the theme.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                ResourceIds.styleable.ContentProviderInfo,
                0, 0
        )
        typedArray.apply {
            try {
                // orEmpty turns a missing attribute into an empty string, the same value as the
                // setter defaults.
                setHeading(getString(ResourceIds.styleable.ContentProviderInfo_header_text).orEmpty())
                setDescription(getString(ResourceIds.styleable.ContentProviderInfo_description_text).orEmpty())
                setImageSrc(getDrawable(ResourceIds.styleable.ContentProviderInfo_image_src))
                setLargeImageSrc(getDrawable(ResourceIds.styleable.ContentProviderInfo_large_image_src))
                setCenteredImageSrc(getDrawable(ResourceIds.styleable.ContentProviderInfo_centered_image_src))
            } finally {
                // Recycling sits in finally, so the TypedArray is returned even when one of the
                // setters above throws.
                typedArray.recycle()
            }
        }

        // Without LinkMovementMethod, link spans in the description text show up but do not react
        // to taps.
        binding.description.movementMethod = LinkMovementMethod.getInstance()
    }
}
