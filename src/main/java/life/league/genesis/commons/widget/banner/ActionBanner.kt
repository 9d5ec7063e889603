/*
 * A clickable banner row with an optional icon, a title and a chevron, which works both from XML
 * and as an Epoxy model view. During construction the layout is inflated and any XML attributes
 * are applied through the same setters the generated Epoxy model calls, so both paths share one
 * route per property. Every setter writes straight into the view binding, which exists only after
 * setupViews has run in init. The four icon setters form one Epoxy group, so a model supplies the
 * icon from one of them rather than several.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetActionBannerBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ActionBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in setupViews during init, before any setter can run, since every setter
     * dereferences it.
     */
    private lateinit var binding: WidgetActionBannerBinding

    init {
        setupViews(context, attrs)
    }

    /**
     * Shares the image group with setIconContentId, setIconImageResource and setIconUrl;
     * IgnoreRequireHashCode lets Epoxy accept a Drawable, which has no content-based hashCode.
     */
    @ModelProp(
        options = [
            ModelProp.Option.IgnoreRequireHashCode
        ],
        group = "image"
    )
    @JvmOverloads
    fun setIconImageSrc(
        draw: Drawable? = null,
    ) {
        binding.icon.setImageDrawableAndVisibility(draw)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        val root = binding.root
        // The cast holds because the inflated root sits inside this FrameLayout, whose layout
        // params extend MarginLayoutParams.
        val params = root.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are resolved side by side from the spacing attributes
        val top = TopSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val bottom = BottomSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val left = LeftSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        params.setMargins(
            left,
            top,
            RightSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
            bottom
        )
        // Assigning the params back, even the same object, makes the view request a new layout so
        // the changed margins take effect.
        root.layoutParams = params
    }

    /**
     * Epoxy passes null when the model has no listener or the view is unbound, which clears any
     * earlier click handler.
     */
    @CallbackProp
    @JvmOverloads
    fun setOnClick(
        listener: View.OnClickListener? = null
    ) {
        binding.root.setOnClickListener(listener)
    }

    @ModelProp
    @JvmOverloads
    fun setShowChevron(show: Boolean = true) {
        // Shown by default; false sets GONE, so the chevron gives up its space.
        binding.chevron.isVisible = show
    }

    @TextProp
    @JvmOverloads
    fun setTitleText(
        titleText: CharSequence = ""
    ) {
        binding.actionBannerTitle.setTextAndVisibility(titleText)
    }

    private fun setupViews(
        context: Context,
        attrs: AttributeSet? = null
    ) {
        binding = WidgetActionBannerBinding.inflate(layoutInflator, this, true)

        // Views built in code have no attribute set, so attributes are read only when inflating
        // from a layout.
        attrs?.let {
            val array: TypedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ActionBanner, 0, 0
            )
            try {
                val title = array.getString(R.styleable.ActionBanner_title_text)
                val iconSrc = array.getDrawable(R.styleable.ActionBanner_icon_image_src)

                // A missing title leaves the title as inflated, but the icon is always applied, so
                // an unset drawable passes null to setIconImageSrc.
                title?.let { setTitleText(titleText = it) }
                setIconImageSrc(iconSrc)
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                array.recycle()
            }
        }
    }

    @ModelProp(group = "image")
    fun setIconContentId(contentId: String) {
        binding.icon.loadContent(contentId)
    }

    @ModelProp(group = "image")
    fun setIconImageResource(@DrawableRes resId: Int) {
        binding.icon.setImageResource(resId)
    }

    @ModelProp(group = "image")
    fun setIconUrl(url: String) {
        binding.icon.loadUrl(url)
    }
}
