/*
 * Epoxy-backed banner view that shows a title and a logo image, inflated from
 * WidgetCobrandingBannerBinding into this FrameLayout. Each constructor calls setupViews, which
 * creates the binding and applies the title_text and icon_image_src XML attributes through the
 * same setters the generated model later calls. Every setter writes directly into the binding's
 * views, so none can run before construction finishes. The image setters form one Epoxy prop
 * group, so a model supplies the logo from a drawable, a content id, a URL or a resource.
 * setMarginRes rewrites the root's margins from resolved spacing values.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import kotlin.jvm.JvmOverloads
import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.databinding.WidgetCobrandingBannerBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl

/**
 * MATCH_WIDTH_WRAP_HEIGHT makes Epoxy give each created instance match-parent width and
 * wrap-content height layout params.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CobrandingBanner : FrameLayout {

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setupViews(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defAttr: Int) : super(
        context,
        attributeSet,
        defAttr
    ) {
        setupViews(context, attributeSet)
    }

    /**
     * Assigned only in setupViews, which every constructor calls; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetCobrandingBannerBinding

    /**
     * Null is the default Epoxy uses when the model sets no listener, and it clears the click
     * listener on the root.
     */
    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: View.OnClickListener? = null) {
        binding.root.setOnClickListener(listener)
    }

    @TextProp
    @JvmOverloads
    fun setTitleText(titleText: CharSequence = "") {
        binding.cobrandingBannerTitle.setTextAndVisibility(titleText)
    }

    /**
     * A null value leaves the title's current maxLines untouched rather than resetting it, so a
     * value of 2 set earlier stays in force.
     */
    @ModelProp
    @JvmOverloads
    fun setTitleMaxLines(maxLines: Int? = null) {
        maxLines?.let { binding.cobrandingBannerTitle.maxLines = maxLines }
    }

    /**
     * Drawable has no value-based hashCode, so IgnoreRequireHashCode keeps Epoxy from rejecting
     * it. The null default is what the model passes when no setter in the image group was chosen.
     */
    @ModelProp(group = "image", options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    fun setIconImageSrc(drawable: Drawable? = null) {
        binding.logo.setImageDrawableAndVisibility(drawable)
    }

    @ModelProp(group = "image")
    fun setIconContentId(contentId: String) {
        binding.logo.loadContent(contentId)
    }

    @ModelProp(group = "image")
    fun setIconUrl(url: String) {
        binding.logo.loadUrl(url)
    }

    @ModelProp(group = "image")
    fun setIconImageResource(@DrawableRes resId: Int) {
        binding.logo.setImageResource(resId)
    }

    /**
     * The cast requires the root's layout params to be MarginLayoutParams; otherwise it throws
     * ClassCastException. Each side is resolved separately from the same SpacingAttrRes, and the
     * params are assigned back so the root requests a new layout.
     */
    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        val root = binding.root
        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
        val top = TopSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val bottom = BottomSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val left = LeftSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        layoutParams.setMargins(
            left,
            top,
            RightSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
            bottom
        )
        root.layoutParams = layoutParams
    }

    /**
     * attachToRoot true adds the inflated layout as a child of this FrameLayout. Attributes apply
     * only when an AttributeSet is given. A missing title_text becomes an empty string, and the
     * typed array is recycled after both reads.
     */
    private fun setupViews(context: Context, attributeSet: AttributeSet? = null) {
        binding = WidgetCobrandingBannerBinding.inflate(getLayoutInflator(), this, true)
        attributeSet?.let {
            val styledAttrs = context.theme.obtainStyledAttributes(it, ResourceIds.styleable.CobrandingBanner, 0, 0)
            val title = styledAttrs.getString(ResourceIds.styleable.CobrandingBanner_title_text).orEmpty()
            setTitleText(title)
            val iconSrc = styledAttrs.getDrawable(ResourceIds.styleable.CobrandingBanner_icon_image_src)
            setIconImageSrc(iconSrc)
            styledAttrs.recycle()
        }
    }

}
