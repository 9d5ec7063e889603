/*
 * A vertical Epoxy row that wraps a date entry field with a caption, help text and an error line.
 * Every constructor inflates the binding and reads caption, placeholder, help and accessibility
 * strings from the InputRow styleable. Those strings go through the same setters Epoxy uses as
 * props. Most setters pass their value straight to the editDate child. The invalid state is split
 * across two props: setInvalidText supplies the message, and isInvalid toggles the error line and
 * the field background.
 */
package life.league.genesis.commons.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import java.util.Date
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetDateInputRowBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DateInputRow : LinearLayout {

    /**
     * With no attributes, setupViews gives every setter an empty string.
     */
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    /**
     * Each setter dereferences this binding, so setupViews must run in every constructor before
     * any prop is applied.
     */
    private lateinit var binding: WidgetDateInputRowBinding
    private lateinit var accessibilityText: String

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        orientation = VERTICAL
        // Passing this as the parent attaches the inflated children directly to this vertical
        // LinearLayout.
        binding = WidgetDateInputRowBinding.inflate(LayoutInflater.from(context), this)

        accessibilityText = ""

        var txtCaption = ""
        var txtPlaceholder = ""
        var txtHelp = ""
        attrs?.let {
            // Recycling in finally returns the TypedArray even if a getString call throws.
            val arr = context.theme.obtainStyledAttributes(it, R.styleable.InputRow, 0, 0)
            try {
                txtCaption = arr.getString(R.styleable.InputRow_caption_text) ?: ""
                txtPlaceholder = arr.getString(R.styleable.InputRow_placeholder_text) ?: ""
                txtHelp = arr.getString(R.styleable.InputRow_help_text) ?: ""
                accessibilityText = arr.getString(R.styleable.InputRow_accessibility_text) ?: ""
            } finally {
                arr.recycle()
            }
        }

        setCaptionText(txtCaption)
        setPlaceholderText(txtPlaceholder)
        setHelpText(txtHelp)

        // Runs last so the accessibility attribute, if present, becomes the field's content
        // description.
        setAccessibilityText(accessibilityText)
    }

    /**
     * The focused accessibility event is sent before input focus is requested, so screen readers
     * announce the field as it takes focus.
     */
    fun focus() {
        binding.editDate.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.editDate.requestFocus()
    }

    @TextProp
    @JvmOverloads
    fun setHelpText(text: CharSequence = "") {
        binding.helpText.setTextAndVisibility(text)
    }

    @TextProp
    @JvmOverloads
    fun setInvalidText(errorText: CharSequence = "") {
        // An empty message clears the field error through null rather than showing a blank error.
        // For example, "" gives null and "Required" gives "Required".
        binding.editDate.error = errorText.ifEmpty { null }
        binding.errorText.text = errorText
    }

    @ModelProp
    @JvmOverloads
    fun isInvalid(isInvalid: Boolean = false) {
        // Only visibility and background change here. The message comes from setInvalidText, so
        // isInvalid(true) without it shows an empty error line.
        var backgroundResId = 0
        if (isInvalid) {
            backgroundResId = R.drawable.background_input_error
            binding.errorText.visibility = VISIBLE
        } else {
            backgroundResId = R.drawable.background_input_valid
            binding.errorText.visibility = GONE
        }

        binding.editDate.setBackgroundResource(backgroundResId)
    }

    @TextProp
    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        binding.caption.setTextAndVisibility(text)
    }

    @TextProp
    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        binding.editDate.hint = text
    }

    @ModelProp
    fun setDefaultDate(defaultDate: Date) {
        binding.editDate.defaultDate = defaultDate
    }

    @ModelProp
    fun setDefaultDate(timeMillis: Long) {
        binding.editDate.setDefaultDate(timeMillis)
    }

    @TextProp
    @JvmOverloads
    fun setAccessibilityText(text: CharSequence = "") {
        binding.editDate.contentDescription = text
    }

    @TextProp
    @JvmOverloads
    fun setDatePickerTitle(title: CharSequence? = null) {
        binding.editDate.datePickerDialogTitle = title
    }

    @TextProp
    @JvmOverloads
    fun setDatePickerMessage(message: CharSequence? = null) {
        binding.editDate.datePickerDialogMessage = message
    }

    /**
     * Overloads setDate(Date?) with a millisecond timestamp. Conversion is left to the field's own
     * setDate.
     */
    @ModelProp
    fun setDate(timeMillis: Long) {
        binding.editDate.setDate(timeMillis)
    }

    fun getDate(): Date? {
        return binding.editDate.date
    }

    @ModelProp
    @JvmOverloads
    fun setDate(date: Date? = null) {
        binding.editDate.date = date
    }

    @ModelProp
    @JvmOverloads
    fun setMaxDate(maxDate: Date? = null) {
        binding.editDate.maxDate = maxDate
    }

    @ModelProp
    @JvmOverloads
    fun setMinDate(minDate: Date? = null) {
        binding.editDate.minDate = minDate
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast requires layoutParams to already be MarginLayoutParams, so this prop needs the
        // view to have a parent-assigned layout.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val top = TopSpacingResolver.resolveTopSpacing(context, "getContext(...)", spacingAttrRes, context)
        val bottom = BottomSpacingResolver.resolveBottomSpacingPixels(context, "getContext(...)", spacingAttrRes, context)
        val left = LeftSpacingResolver.resolveLeftSpacing(context, "getContext(...)", spacingAttrRes, context)
        params.setMargins(
            left,
            top,
            RightSpacingResolver.resolveRightSpacing(context, "getContext(...)", spacingAttrRes, context),
            bottom
        )
        // Reassigning layoutParams, rather than only mutating it, triggers a layout pass so the
        // new margins take effect.
        layoutParams = params
    }

    @CallbackProp
    @JvmOverloads
    fun setOnDateChangedListener(listener: ((date: Date?) -> Unit)? = null) {
        // A null listener is passed through unchanged to the field.
        binding.editDate.setOnDateChangedListener(listener)
    }
}
