/*
 * Provides a form row that Epoxy can drive through its annotated setters: a vertical LinearLayout
 * holding a caption, an editable value field, help text, error text and a tooltip icon. Every
 * constructor calls setupViews. setupViews inflates the binding, reads optional XML attributes,
 * applies them through the same public setters and attaches the focus and text listeners. Each
 * edit is passed to the callback stored by setOnTextChanged. When the field loses focus, its text
 * goes to onFinishedEditing. The error message and the error state are kept apart: setInvalidText
 * sets the message, and isInvalid shows or hides it and swaps the field background.
 */
package life.league.genesis.commons.widget.input

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetTextInputRowBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.resolveBottomSpacingPixels
import life.league.genesis.commons.extension.resolveLeftSpacing
import life.league.genesis.commons.extension.resolveRightSpacing
import life.league.genesis.commons.extension.resolveTopSpacing
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextIfNotSame
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TextInputRow : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    /**
     * With no attributes, setupViews applies empty texts, no icon and no password masking.
     */
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(context, attrs)
    }

    /**
     * Assigned in setupViews before any setter runs there, so every setter can use it after
     * construction.
     */
    private lateinit var binding: WidgetTextInputRowBinding
    /**
     * Holds only the value read from XML; later calls to setAccessibilityText change the content
     * description but not this field.
     */
    private lateinit var accessibilityText: String
    /**
     * Read on each text change, so replacing it through setOnTextChanged affects later edits
     * without adding another watcher.
     */
    private var listener: ((String) -> Unit)? = null
    var onFinishedEditing: (String) -> Unit = { _ -> }

    @CallbackProp
    @JvmOverloads
    fun setOnClickTooltip(listener: OnClickListener? = null) {
        binding.tooltipIcon.isFocusable = false
        binding.tooltipIcon.setOnClickListener(listener)
    }

    fun setOnFocusChanged(listener: OnFocusChangeListener? = null) {
        // Replaces the focus listener installed in setupViews, so onFinishedEditing stops being
        // called once this has been used.
        binding.value.onFocusChangeListener = listener
    }

    val textValue: String
        get() {
            // Gives "" when the field's text is null.
            return binding.value.text?.toString().orEmpty()
        }

    fun hasError(): Boolean {
        // Only isInvalid changes this visibility, so setInvalidText alone never makes this return
        // true.
        return binding.errorText.isVisible
    }

    fun focus() {
        // The accessibility focus event is sent before focus is requested.
        binding.value.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.value.requestFocus()
    }

    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: OnClickListener? = null) {
        // Without focus, a tap reaches the click listener instead of opening the keyboard. Passing
        // null makes the field focusable again.
        binding.value.isFocusable = listener == null
        binding.value.isFocusableInTouchMode = listener == null
        binding.value.setOnClickListener(listener)
    }

    @TextProp
    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        binding.caption.setTextAndVisibility(text)
    }

    @TextProp
    @JvmOverloads
    fun setTextValue(text: CharSequence = "") {
        // Empty input is passed on as null rather than as an empty string.
        binding.value.setTextIfNotSame(text.ifEmpty { null })
    }

    @TextProp
    @JvmOverloads
    fun setHelpText(text: CharSequence = "") {
        binding.helpText.setTextAndVisibility(text)
    }

    @TextProp
    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        binding.value.hint = text
    }

    @TextProp
    @JvmOverloads
    fun setInvalidText(errorText: CharSequence = "") {
        // A non-empty error is set on the field itself and copied into errorText. errorText is
        // shown or hidden only by isInvalid.
        binding.value.error = errorText.ifEmpty { null }
        // Set even when empty, so clearing the error also clears the label's text.
        binding.errorText.text = errorText
    }

    @ModelProp
    @JvmOverloads
    fun setCaptionTextColor(@AttrRes colorResId: Int? = null) {
        // A null argument, the default, leaves the current caption colour unchanged.
        if (colorResId != null) {
            binding.caption.setTextColor(context.getColorFromAttr(colorResId))
        }
    }

    @ModelProp
    @JvmOverloads
    fun isInvalid(isInvalid: Boolean = false) {
        // For example, isInvalid(true) shows errorText and uses the error background, and
        // isInvalid(false) hides it and restores the valid background.
        val background = if (isInvalid) {
            binding.errorText.isVisible = true
            R.drawable.background_input_error
        } else {
            binding.errorText.isVisible = false
            R.drawable.background_input_valid
        }
        binding.value.setBackgroundResource(background)
    }

    @ModelProp
    @JvmOverloads
    fun setTooltipIcon(showIcon: Boolean = false) {
        binding.tooltipIcon.isVisible = showIcon
    }

    @ModelProp
    @JvmOverloads
    fun setIsPassword(showPasswordToggle: Boolean = false) {
        if (showPasswordToggle) {
            // Masks the typed characters; setting null below shows them as plain text again.
            binding.value.transformationMethod = PasswordTransformationMethod()
        } else {
            binding.value.transformationMethod = null
        }
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        (layoutParams as MarginLayoutParams).apply {
            val top = spacingAttrRes.resolveTopSpacing(context)
            val bottom = spacingAttrRes.resolveBottomSpacingPixels(context)
            val left = spacingAttrRes.resolveLeftSpacing(context)
            val right = spacingAttrRes.resolveRightSpacing(context)
            setMargins(left, top, right, bottom)
            // Reassigning layoutParams makes the view request a new layout with the changed
            // margins.
            layoutParams = this
        }
    }

    @TextProp
    @JvmOverloads
    fun setAccessibilityText(text: CharSequence = "") {
        binding.value.contentDescription = text
    }

    @ModelProp
    @JvmOverloads
    fun setTextEnabled(textEnabled: Boolean = true) {
        binding.value.isEnabled = textEnabled
        if (!textEnabled) {
            // Disabling forces the valid background even when the field is invalid, and a later
            // isInvalid(true) brings the error background back. Re-enabling restores no
            // background.
            binding.value.setBackgroundResource(R.drawable.background_input_valid)
        }
    }

    @ModelProp
    @JvmOverloads
    fun setInputType(inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) {
        // The default is plain text with suggestions turned off.
        binding.value.inputType = inputType
    }

    @CallbackProp
    @JvmOverloads
    fun setOnTextChanged(listener: ((String) -> Unit)? = null) {
        this.listener = listener
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {

        orientation = VERTICAL

        // Passing this as the parent attaches the inflated views directly to this row.
        binding = WidgetTextInputRowBinding.inflate(LayoutInflater.from(context), this)

        var caption = ""
        var placeholder = ""
        var helpText = ""
        var showIcon = false
        var isPassword = false
        accessibilityText = ""

        if (attrs != null) {
            // The typed array is recycled in finally, even if reading an attribute throws.
            context.theme.obtainStyledAttributes(attrs, R.styleable.InputRow, 0, 0).apply {
                try {
                    caption = getString(R.styleable.InputRow_caption_text) ?: ""
                    placeholder = getString(R.styleable.InputRow_placeholder_text) ?: ""
                    helpText = getString(R.styleable.InputRow_help_text) ?: ""
                    accessibilityText = getString(R.styleable.InputRow_accessibility_text) ?: ""
                    showIcon = getBoolean(R.styleable.InputRow_show_icon, false)
                    isPassword = getBoolean(R.styleable.InputRow_show_password_transformation, false)

                } finally {
                    recycle()
                }
            }
        }

        // Uses the same setters as Epoxy, so attributes missing from XML fall back to empty text
        // or false.
        setCaptionText(caption)
        setPlaceholderText(placeholder)
        setHelpText(helpText)
        setAccessibilityText(accessibilityText)
        setTooltipIcon(showIcon)
        setIsPassword(isPassword)

        // Report the final text once the field loses focus
        binding.value.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Reports the text when the field loses focus, not on each edit.
                onFinishedEditing(binding.value.text.toString())
            }
        }

        binding.value.addTextChangedListener(
            afterTextChanged = { text ->
                listener?.invoke(text?.toString().orEmpty())
            }
        )
    }
}
