/*
 * Shows a vertical detail block made of a header-and-description widget and an icon, usable from
 * XML or as an Epoxy model. Every constructor runs setupViews, which inflates the binding into
 * this layout, reads any XML attributes and pushes them into the header and icon. After that, the
 * Epoxy prop setters forward each value straight to the same child views.
 */
package life.league.genesis.commons.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.res.use
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.databinding.WidgetDetailViewBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContentNoCrop

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DetailView: LinearLayout {

    /**
     * Set by setupViews during construction, so every setter can rely on it being initialized.
     */
    private lateinit var binding: WidgetDetailViewBinding

    constructor(context: Context?) : super(context) {
        setupViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(attrs)
    }


    /**
     * When Epoxy leaves this prop unset it applies typeface 1, while an XML-inflated view starts
     * at 2 from setupViews.
     */
    @ModelProp
    @JvmOverloads
    fun setDescriptionHeaderStyle(typeface: Int = 1) {
        binding.header.setDescriptionStyle(typeface)
    }

    @TextProp
    @JvmOverloads
    fun setDescriptionText(value: CharSequence = "") {
        binding.header.setDescriptionText(value)
    }

    @ModelProp
    @JvmOverloads
    fun setHeaderStyle(typeface: Int = 4) {
        binding.header.setHeaderStyle(typeface)
    }

    @TextProp
    @JvmOverloads
    fun setHeaderText(value: CharSequence = "") {
        binding.header.setHeaderText(value)
    }

    /**
     * Shares the "image" group with setImageContentId, so a model sets exactly one image source.
     * Hash codes are ignored because a Drawable has no value-based hashCode.
     */
    @ModelProp(group = "image", options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    fun setImageSrc(value: Drawable? = null) {
        binding.icon.setImageDrawable(value)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    /**
     * The locals hold the defaults (header 4, description 2, empty texts, no image) and are
     * replaced only by attributes present in XML.
     */
    private fun setupViews(attrs: AttributeSet? = null) {
        var descStyle = 2
        var headerStyle = 4
        var headerValue: CharSequence = ""
        var descValue: CharSequence = ""
        var imageSrc: Drawable? = null

        binding = WidgetDetailViewBinding.inflate(layoutInflator, this)
        orientation = LinearLayout.VERTICAL
        // With no AttributeSet, as from the one-argument constructor, the defaults are applied
        // unchanged.
        attrs?.run {
            // `use` recycles the TypedArray once the block ends.
            context.theme.obtainStyledAttributes(this, ResourceIds.styleable.DetailView, 0, 0)
                .use { array ->
                    headerStyle = array.getInt(
                        ResourceIds.styleable.DetailView_header_style,
                        4
                    )
                    descStyle = array.getInt(
                        ResourceIds.styleable.DetailView_description_style,
                        2
                    )


                    headerValue = array.getString(ResourceIds.styleable.DetailView_header_text).orEmpty()
                    array.getString(ResourceIds.styleable.DetailView_description_text)?.let { descValue = it }
                    imageSrc = array.getDrawable(ResourceIds.styleable.DetailView_image_src)

                }

        }

        binding.header.setHeaderStyle(headerStyle)
        binding.header.setDescriptionStyle(descStyle)
        binding.header.setHeaderText(headerValue)
        binding.header.setDescriptionText(descValue)
        binding.icon.setImageDrawable(imageSrc)
    }

    /**
     * Loads the image by content id instead of taking a drawable, the other member of the "image"
     * group.
     */
    @ModelProp(group = "image")
    fun setImageContentId(contentId: String) {
        binding.icon.loadContentNoCrop(contentId)
    }
}
