/*
 * Epoxy-backed empty-state view with an image, a title and a description, inflated into this
 * ConstraintLayout through WidgetEmptyStateBannerBinding. Construction always goes through
 * setupViews, which builds the binding and then pushes XML attribute values or defaults through
 * the same public setters the generated model calls. The image setters share one Epoxy prop group,
 * so the image comes from a drawable, a content id, a URL or a resource. Clicks are taken only on
 * the image view.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import kotlin.jvm.JvmOverloads
import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.databinding.WidgetEmptyStateBannerBinding
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EmptyStateBanner : ConstraintLayout {

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setupViews(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defAttr: Int) : super(context, attributeSet, defAttr) {
        setupViews(attributeSet)
    }

    /**
     * Assigned in setupViews during every constructor, before any setter can touch it.
     */
    private lateinit var binding: WidgetEmptyStateBannerBinding

    /**
     * The listener is attached to the image view alone, so taps on the title or description do not
     * reach it.
     */
    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: View.OnClickListener? = null) {
        binding.image.setOnClickListener(listener)
    }

    /**
     * Null, the default when the model sets no title, leaves the title empty.
     */
    @TextProp
    @JvmOverloads
    fun setTitle(text: CharSequence? = null) {
        binding.title.text = text
    }

    @TextProp
    @JvmOverloads
    fun setDesc(text: CharSequence? = null) {
        binding.description.text = text
    }

    /**
     * Defaults to Gravity.CENTER when the model leaves this prop unset, so a recycled view goes
     * back to centred text.
     */
    @ModelProp
    @JvmOverloads
    fun setDescriptionGravity(gravity: Int = Gravity.CENTER) {
        binding.description.gravity = gravity
    }

    @ModelProp(group = "image", options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    fun setIconImageSrc(drawable: Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(drawable)
    }

    @ModelProp(group = "image")
    fun setIconContentId(contentId: String) {
        binding.image.loadContent(contentId)
    }

    @ModelProp(group = "image")
    fun setIconUrl(url: String) {
        binding.image.loadUrl(url)
    }

    @ModelProp(group = "image")
    fun setIconImageResource(@DrawableRes resId: Int) {
        binding.image.setImageResource(resId)
    }

    /**
     * The updateMargins extension resolves and applies the margins on this view itself rather than
     * on an inner root.
     */
    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    /**
     * Without an AttributeSet the defaults stay in place: no image, and an empty title and
     * description.
     */
    private fun setupViews(attributeSet: AttributeSet? = null) {
        binding = WidgetEmptyStateBannerBinding.inflate(getLayoutInflator(), this)
        var img: Drawable? = null
        var title = ""
        var desc = ""
        attributeSet?.let {
            val styledAttrs = context.theme.obtainStyledAttributes(it, ResourceIds.styleable.EmptyStateBanner, 0, 0)
            // The finally block recycles the typed array even if one of the reads throws.
            try {
                img = styledAttrs.getDrawable(ResourceIds.styleable.EmptyStateBanner_image_src)
                title = styledAttrs.getString(ResourceIds.styleable.EmptyStateBanner_title_text).orEmpty()
                desc = styledAttrs.getString(ResourceIds.styleable.EmptyStateBanner_description_text).orEmpty()
            } finally {
                styledAttrs.recycle()
            }
        }
        // Only a non-null drawable is pushed, so without image_src the image view keeps whatever
        // the layout declares. The title and description are always set, as empty strings when
        // their attributes are missing.
        img?.let { setIconImageSrc(img) }
        setTitle(title)
        setDesc(desc)
    }

}
