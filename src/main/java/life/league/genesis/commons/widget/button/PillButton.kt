/*
 * A FrameLayout button whose inflated binding holds a label and a progress spinner, driven by
 * Epoxy-annotated setters. Colour setters write straight to the label, either from a theme
 * attribute resolved through the context or from a colour resource, and the last call wins.
 * Loading hides the label without collapsing it, shows the spinner and stops the pill taking
 * clicks.
 */
package life.league.genesis.commons.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetPillButtonBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

/**
 * A small rounded button: a label with an optional leading image, and a spinner in its place
 * while loading. Colours come from theme attributes or colour resources.
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class PillButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this layout at construction, before init runs, so every setter below can use
     * the label and spinner.
     */
    private val binding = WidgetPillButtonBinding.inflate(layoutInflator, this, true)

    /**
     * The label colour as a theme attribute; setting it recolours the label at once.
     */
    @AttrRes
    var textColorAttr: Int = R.attr.color_primary_text_default
        set(value) {
            field = value
            binding.buttonText.setTextColor(context.getColorFromAttr(value))
        }

    /**
     * The pill's colour as a theme attribute; null leaves the background as it is.
     */
    @AttrRes
    var backgroundColorAttr: Int? = null
        set(value) {
            field = value
            value?.let { binding.buttonText.backgroundTintList = ColorStateList.valueOf(context.getColorFromAttr(it)) }
        }

    init {
        // A property's initial value does not run its setter, so the default is assigned again
        // here to actually colour the label.
        textColorAttr = R.attr.color_primary_text_default
        binding.buttonText.setBackgroundResource(R.drawable.background_button_primary)
    }

    @TextProp
    @JvmOverloads
    fun setText(text: CharSequence = "") {
        binding.buttonText.text = text
    }

    fun getText(): CharSequence = binding.buttonText.text

    @ModelProp
    @JvmOverloads
    fun setLoadingState(isLoading: Boolean = false) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        // INVISIBLE keeps the label's space, so the pill keeps its size under the spinner.
        binding.buttonText.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        // Only the pill's own flag changes; the label keeps whatever clickable state setOnClick
        // gave it.
        isClickable = !isLoading
    }

    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: View.OnClickListener? = null) {
        setOnClickListener(listener)
        // The label gets a wrapper that calls the listener with the pill rather than the label, so
        // a shared listener sees the pill whichever view was tapped.
        binding.buttonText.setOnClickListener(listener?.let { l -> View.OnClickListener { l.onClick(this) } })
        // setOnClickListener marks a view clickable even for null, so this resets the label when
        // the listener is cleared.
        binding.buttonText.isClickable = listener != null
    }

    @ModelProp
    fun setTextColorAttr() {
        // Takes no argument: it resets the label to the default text colour attribute.
        textColorAttr = R.attr.color_primary_text_default
    }

    @ModelProp
    fun setTextColorRes(@ColorRes id: Int) {
        // Does not update textColorAttr, which keeps its previous value.
        binding.buttonText.setTextColor(ContextCompat.getColor(context, id))
    }

    @ModelProp
    @JvmOverloads
    fun setBackgroundColorRes(@ColorRes backColorRes: Int? = null) {
        backColorRes?.let {
            binding.buttonText.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it))
        }
    }

    @ModelProp
    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.buttonText.setCompoundDrawablesRelativeWithIntrinsicBounds(image, null, null, null)
    }

    @ModelProp
    fun setImageResourceId(@DrawableRes resId: Int) {
        // A resource id of 0 stands for no image and clears the leading drawable.
        setImageSrc(if (resId == 0) null else AppCompatResources.getDrawable(context, resId))
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes? = null) {
        // Skipped while layoutParams is not a MarginLayoutParams, for example before the pill is
        // added to a parent.
        if (spacingAttrRes != null && layoutParams is MarginLayoutParams) updateMargins(spacingAttrRes)
    }
}
