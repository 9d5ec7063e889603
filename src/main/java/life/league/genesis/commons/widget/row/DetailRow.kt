/*
 * A list row for Epoxy that shows a title, a description, an HTML-formatted body and an optional
 * divider, styled either as a header or as a plain row. Every constructor inflates the binding
 * through setupViews before anything else can touch the child views. Epoxy's generated model then
 * drives the row through the annotated setters. When the row is inflated from XML, setupViews
 * reads the styled attributes and sends them through those same setters, so both paths style the
 * row the same way.
 */
package life.league.genesis.commons.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.text.HtmlCompat

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.databinding.WidgetDetailRowBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DetailRow : LinearLayout {

    /**
     * Assigned in setupViews, which every constructor calls, so the setters can rely on it once
     * construction finishes.
     */
    private lateinit var binding: WidgetDetailRowBinding

    /**
     * Built from code with no attributes, so the children keep their layout defaults until a
     * setter runs.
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

    @TextProp
    @JvmOverloads
    fun setBodyText(text: CharSequence = "") {
        // The text is turned into a String and parsed in legacy HTML mode, so tags such as bold or
        // line breaks in the string show as formatting.
        binding.body.text = HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    @TextProp
    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.text = text
    }

    @ModelProp
    @JvmOverloads
    fun setIsHeader(isHeader: Boolean = false) {
        val background: Int
        val titleTextAttr: Int
        val titleTextColor: Int
        val gravity: Int

        // Header rows get a subdued highlight background, a heading title and centred text; other
        // rows get the primary surface, caption text and start alignment.
        if (isHeader) {
            background = context.getColorFromAttr(ResourceIds.attr.color_highlight_background_subdued)
            titleTextAttr = ResourceIds.attr.typography_heading_four
            binding.description.setTextAppearanceFromAttr(attr = ResourceIds.attr.typography_body_two)
            titleTextColor = binding.root.context.getColorFromAttr(ResourceIds.attr.color_on_surface_text_primary)
            gravity = Gravity.CENTER_HORIZONTAL
        } else {
            background = context.getColorFromAttr(ResourceIds.attr.color_surface_background_primary)
            titleTextAttr = ResourceIds.attr.typography_caption
            binding.description.setTextAppearanceFromAttr(attr = ResourceIds.attr.typography_caption)
            titleTextColor = binding.root.context.getColorFromAttr(ResourceIds.attr.color_on_surface_text_subdued)
            gravity = Gravity.START
        }

        // The text appearance is applied before setTextColor because an appearance can carry its
        // own colour, which would otherwise replace the chosen title colour.
        binding.title.setTextAppearanceFromAttr(titleTextAttr)
        binding.root.setBackgroundColor(background)
        binding.title.setTextColor(titleTextColor)
        // The body keeps caption typography whichever branch ran above.
        binding.body.setTextAppearanceFromAttr(attr = ResourceIds.attr.typography_caption)
        binding.title.gravity = gravity
        binding.description.gravity = gravity
        binding.body.gravity = gravity
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: View.OnClickListener? = null) {
        // Passing null removes any earlier click listener.
        binding.root.setOnClickListener(listener)
    }

    @ModelProp
    @JvmOverloads
    fun setShowDivider(showDivider: Boolean = false) {
        binding.divider.toggleGoneVisibility(showDivider)
    }

    @TextProp
    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.text = text
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        binding = WidgetDetailRowBinding.inflate(layoutInflator, this, true)
        attrs?.let {
            // A default style attribute of 0 is passed, so the defStyleAttr given to the
            // three-argument constructor is not used for these values.
            val attributes = context.theme.obtainStyledAttributes(it, ResourceIds.styleable.DetailRow, 0, 0)
            var titleText = ""
            var descriptionText = ""
            var bodyText = ""
            var showDivider = false
            var isHeader = false
            // The finally block recycles the typed array even if a read throws.
            try {
                titleText = attributes.getString(ResourceIds.styleable.DetailRow_title_text) ?: titleText
                descriptionText = attributes.getString(ResourceIds.styleable.DetailRow_description_text) ?: descriptionText
                bodyText = attributes.getString(ResourceIds.styleable.DetailRow_body_text) ?: bodyText
                showDivider = attributes.getBoolean(ResourceIds.styleable.DetailRow_show_divider, false)
                // Attributes left unset fall back to empty strings and false, which match the
                // setters' own defaults.
                isHeader = attributes.getBoolean(ResourceIds.styleable.DetailRow_is_header, false)
            } finally {
                attributes.recycle()
            }
            // The setters run after recycle, using the values already copied into the locals.
            setTitleText(titleText)
            setDescriptionText(descriptionText)
            setBodyText(bodyText)
            setShowDivider(showDivider)
            setIsHeader(isHeader)
        }
    }
}
