/*
 * Wraps a phone number input in a vertical row with caption, help and error text, and passes most
 * properties and listeners straight through to that inner input. Every constructor calls
 * setupViews, which inflates the binding and then applies caption, placeholder and help text from
 * InputRow XML attributes, or empty text when they are absent. The annotated setters are the props
 * Epoxy sets, while isInvalid and setInvalidText drive the error state separately.
 */
package life.league.genesis.commons.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetPhoneNumberInputRowBinding
import life.league.genesis.commons.extension.setTextAndVisibility

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PhoneNumberInputRow : LinearLayout {

    /**
     * Assigned only in setupViews, so every getter and setter below depends on a constructor
     * having run first.
     */
    private lateinit var binding: WidgetPhoneNumberInputRowBinding

    val countryCode get() = binding.phoneNumberInput.countryCode

    /**
     * Holds no value of its own: reads and writes go to the inner input, so they always reflect
     * that view's current listener.
     */
    var onCountryChangedListener: (code: String) -> Unit
        get() = binding.phoneNumberInput.onCountryChangedListener
        set(value) {
            binding.phoneNumberInput.onCountryChangedListener = value
        }

    var onPhoneNumberTouched: () -> Unit
        get() = binding.phoneNumberInput.onPhoneNumberTouched
        set(value) {
            binding.phoneNumberInput.onPhoneNumberTouched = value
        }

    val phoneNumber get() = binding.phoneNumberInput.getPhoneNumber()

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        setupViews(context, attrs)
    }

    fun isInvalid(invalid: Boolean) {
        // Shows or hides the error text while picking the background, so true pairs the error
        // background with visible text and false uses GONE, which frees the text's space. The
        // error message itself comes from setInvalidText.
        binding.phoneNumberInput.setBackgroundResource(
            if (invalid) {
                binding.errorText.visibility = View.VISIBLE
                R.drawable.background_input_error
            } else {
                binding.errorText.visibility = View.GONE
                R.drawable.background_input_valid
            }
        )
    }

    @ModelProp
    fun setCountryCode(countryCode: Int) {
        binding.phoneNumberInput.setCountryCode(countryCode)
    }

    fun setInvalidText(errorText: CharSequence) {
        binding.errorText.text = errorText
    }

    @CallbackProp
    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener)
        binding.phoneNumberInput.setOnClickListener(listener)
    }

    @TextProp
    @JvmOverloads
    fun setCaptionText(captionText: CharSequence = "") {
        binding.caption.setTextAndVisibility(captionText)
    }

    @TextProp
    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        binding.phoneNumberInput.setHint(text)
    }

    @TextProp
    @JvmOverloads
    fun setHelpText(text: CharSequence = "") {
        binding.helpText.setTextAndVisibility(text)
    }

    @TextProp
    @JvmOverloads
    fun setPhoneNumber(text: CharSequence = "") {
        binding.phoneNumberInput.setPhoneNumber(text)
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {

        orientation = VERTICAL

        // The two-argument inflate attaches the layout's views directly under this row.
        binding = WidgetPhoneNumberInputRowBinding.inflate(LayoutInflater.from(context), this)

        var captionText = ""
        var placeholderText = ""
        var helpText = ""
        if (attrs != null) {
            // With no default style given, values come only from the XML attributes and theme, and
            // a missing attribute reads as null, which becomes empty text. Recycling in finally
            // releases the array even if a read throws.
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.InputRow,
                0, 0
            ).apply {
                try {
                    captionText = getString(R.styleable.InputRow_caption_text) ?: ""
                    placeholderText = getString(R.styleable.InputRow_placeholder_text) ?: ""
                    helpText = getString(R.styleable.InputRow_help_text) ?: ""
                } finally {
                    recycle()
                }
            }
        }

        // Runs even without attributes, so rows built in code also get empty caption, placeholder
        // and help text.
        setCaptionText(captionText)
        setPlaceholderText(placeholderText)
        setHelpText(helpText)
    }
}
