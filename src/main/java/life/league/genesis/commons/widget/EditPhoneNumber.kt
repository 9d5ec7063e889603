/*
 * A horizontal input row that inflates a country code picker next to a phone number field and
 * links the two through registerCarrierNumberEditText. Callers read the selected country code and
 * the typed number, and receive callbacks when the country changes or the number field is touched.
 * Setting a click listener turns the whole widget into a button. The number field stops taking
 * focus, and both clicks on the picker and touches on the field are routed to that listener.
 */
package life.league.genesis.commons.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetEditPhoneNumberBinding
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr

class EditPhoneNumber : LinearLayout {

    var onCountryChangedListener: (String) -> Unit = {}
    var onPhoneNumberTouched: () -> Unit = {}

    /**
     * Assigned in setupViews, which every constructor calls; reading it before that throws.
     */
    private lateinit var binding: WidgetEditPhoneNumberBinding

    /**
     * The Elvis fallback turns a missing code into an empty string, so this never yields null
     * despite its nullable type.
     */
    val countryCode: String?
        get() = binding.countryCodePicker.selectedCountryCode ?: ""

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context)
    }

    /**
     * Returns only the field's text as typed, without the country code.
     */
    fun getPhoneNumber(): String? = binding.phoneNumber.text.toString()

    fun setCountryCode(countryCode: Int) {
        // The picker's default is set to phone code 1 first, then the requested code is selected.
        binding.countryCodePicker.setDefaultCountryUsingPhoneCode(DEFAULT_COUNTRY_CODE)
        binding.countryCodePicker.setCountryForPhoneCode(countryCode)
    }

    fun setHint(text: CharSequence = "") {
        binding.phoneNumber.hint = text
    }

    fun setPhoneNumber(text: CharSequence = "") {
        binding.phoneNumber.setText(text)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews(context: Context) {
        orientation = HORIZONTAL

        setBackgroundResource(R.drawable.background_input_valid)

        val spacingQuarter = context.getDimensionPixelSizeFromAttr(R.attr.spacing_quarter)
        val spacingOne = context.getDimensionPixelSizeFromAttr(R.attr.spacing_one)

        setPadding(
            /* left = */ 0,
            /* top = */ spacingQuarter,
            /* right = */ spacingOne,
            /* bottom = */ spacingQuarter,
        )

        // A minimum rather than a fixed height, so the row can grow taller than 48 dp, unlike
        // EditDate.
        minimumHeight = context.dpToPx(
                /* dp = */ 48,
        )

        binding = WidgetEditPhoneNumberBinding.inflate(LayoutInflater.from(context), this)

        binding.phoneNumber.setHintTextColor(
            context.getColorFromAttr(R.attr.color_on_surface_text_subdued)
        )

        // The callback fires only on ACTION_UP, so one touch gesture gives a single call. The
        // result of performClick is returned as whether the event was consumed.
        binding.phoneNumber.setOnTouchListener { view, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                onPhoneNumberTouched()
            }
            view.performClick()
        }

        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneNumber)
        // Forwards the newly selected code string to the current listener.
        binding.countryCodePicker.setOnCountryChangeListener {
            onCountryChangedListener(binding.countryCodePicker.selectedCountryCode)
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        binding.countryCodePicker.overrideClickListener(listener)
        if (listener != null) {
            // With a listener, the field cannot take focus for typing, so taps act as clicks on
            // the widget.
            binding.phoneNumber.isFocusable = false
        } else {
            binding.phoneNumber.isFocusable = true
            binding.phoneNumber.isFocusableInTouchMode = true
        }
        // This replaces any earlier onPhoneNumberTouched callback; with a null listener the
        // callback does nothing.
        onPhoneNumberTouched = { listener?.onClick(binding.phoneNumber) }
    }

    companion object {
        private const val DEFAULT_COUNTRY_CODE = 1
    }
}
