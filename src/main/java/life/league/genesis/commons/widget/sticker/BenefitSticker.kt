/*
 * A full-width view, usable as an Epoxy model, that shows a benefit sticker with a coloured
 * stripe, an icon and title, subtitle and details text. Every constructor runs setupViews, which
 * inflates the binding into this view. When XML attributes are present, setupViews reads the
 * status and the three texts from the BenefitSticker styleable. It passes them to the same public
 * setters Epoxy calls, so XML and Epoxy produce the same look. handleStatus sets the colours for
 * status 1 or 2 and hides the whole view for any other value.
 */
package life.league.genesis.commons.widget.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetBenefitStickerBinding
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.setBackgroundAttr
import life.league.genesis.commons.extension.setImageTintAttr
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextColorAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BenefitSticker : ConstraintLayout {

    /**
     * Assigned in setupViews, which every constructor calls, so the setters can rely on it being
     * initialised.
     */
    private lateinit var binding: WidgetBenefitStickerBinding

    /**
     * With no attributes, handleStatus is never called here, so the view keeps its default
     * visibility until a status is set.
     */
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    /**
     * defStyleAttr only reaches the superclass; the custom attributes below are read with 0, 0, so
     * no default style supplies them.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attributeSet: AttributeSet? = null) {
        binding = WidgetBenefitStickerBinding.inflate(LayoutInflater.from(context), this, true)
        // Set edge-to-edge width
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Only the bottom gets padding, taken from the spacing_two theme dimension, which spaces
        // stacked stickers apart.
        setPadding(0, 0, 0, context.getDimensionPixelSizeFromAttr(R.attr.spacing_two))

        if (attributeSet == null) return
        // Retrieve and pass status down so it can set the colors accordingly
        context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.BenefitSticker, 0, 0
        ).apply {
            // A missing benefit_status reads as -1, which falls to the else branch. For example, a
            // layout that sets only a title stays hidden.
            try {
                // Retrieve custom attributes to set up views
                handleStatus(getInteger(R.styleable.BenefitSticker_benefit_status, -1))
                setTitleText(getString(R.styleable.BenefitSticker_title))
                setSubtitleText(getString(R.styleable.BenefitSticker_subtitle))
                setDetailsText(getString(R.styleable.BenefitSticker_details))
            } finally {
                // Recycling in finally returns the TypedArray even if one of the setters throws.
                recycle()
            }
        }
    }

    /**
     * Applies the colors for the given status; unknown statuses hide the sticker.
     */
    @ModelProp
    fun handleStatus(status: Int) {
        // Each shown branch sets isVisible back to true, so a recycled view that was hidden shows
        // again. For example, 2 gives warning colours, while 0 or -1 hides the view.
        when (status) {
            STATUS_PENDING -> {
                isVisible = true
                binding.colorStripe.setBackgroundAttr(R.attr.color_highlight_border_default)
                setBackgroundAttr(R.attr.color_surface_background_tertiary)
                binding.title.setTextColorAttr(R.attr.color_on_surface_text_reversed)
                binding.icon.setImageTintAttr(R.attr.color_on_surface_text_reversed)
            }
            STATUS_GRACE_PERIOD -> {
                isVisible = true
                binding.colorStripe.setBackgroundAttr(R.attr.color_warning_border_default)
                setBackgroundAttr(R.attr.color_warning_background_subdued)
                binding.title.setTextColorAttr(R.attr.color_on_surface_text_primary)
                binding.icon.setImageTintAttr(R.attr.color_on_surface_text_primary)
            }
            else -> isVisible = false
        }
    }

    @TextProp
    fun setTitleText(title: CharSequence?) {
        binding.title.setTextAndVisibility(title)
    }

    @TextProp
    fun setSubtitleText(subtitle: CharSequence?) {
        binding.subtitle.setTextAndVisibility(subtitle)
    }

    @TextProp
    fun setDetailsText(details: CharSequence?) {
        binding.details.setTextAndVisibility(details)
    }

    /**
     * These are the only values handleStatus styles; any other integer hides the sticker.
     */
    companion object {
        const val STATUS_PENDING = 1
        const val STATUS_GRACE_PERIOD = 2
    }
}
