/*
 * Renders a status banner with an icon and a description as a FrameLayout built through view
 * binding, with each setter exposed as an Epoxy model property. Construction inflates the binding
 * in setupViews, then applies the XML attributes through the same setters and recycles the styled
 * attribute array even if one of them throws.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetStatusBannerBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class StatusBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: WidgetStatusBannerBinding

    init {
        setupViews(attrs)
    }

    @ModelProp
    @JvmOverloads
    fun setIcon(@DrawableRes notifyImageRes: Int = R.drawable.ic_alert_exclamation) {
        binding.notifyImage.setBackgroundResource(notifyImageRes)
    }

    @TextProp
    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.text = text
    }

    @ModelProp
    @JvmOverloads
    fun setDescriptionTextStyle(descriptionTextStyle: Int = 0) {
        // Maps 0 to body_one, 1 to body_two and 2 to caption typography; any other value leaves
        // the current text appearance unchanged.
        when (descriptionTextStyle) {
            0 -> {
                binding.description.setTextAppearanceFromAttr(R.attr.typography_body_one)
            }
            1 -> {
                binding.description.setTextAppearanceFromAttr(R.attr.typography_body_two)
            }
            2 -> {
                binding.description.setTextAppearanceFromAttr(R.attr.typography_caption)
            }
        }
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    private fun setupViews(attrs: AttributeSet? = null) {
        binding = WidgetStatusBannerBinding.inflate(layoutInflator, this, true)
        context.theme.obtainStyledAttributes(attrs, R.styleable.StatusBanner, 0, 0).apply {
            try {
                // A missing description becomes empty text, and a missing description_style reads
                // as 0, the body_one typography.
                setDescriptionText(getString(R.styleable.StatusBanner_description_text) ?: "")
                setDescriptionTextStyle(getInt(R.styleable.StatusBanner_description_style, 0))
                // -1 means no icon was set in XML
                getResourceId(R.styleable.StatusBanner_icon_image_src, -1).takeIf { it != -1 }?.let {
                    // Reached only when XML names an icon; otherwise the inflated layout's icon is
                    // left untouched.
                    setIcon(it)
                }
            } finally {
                recycle()
            }
        }
    }
}
