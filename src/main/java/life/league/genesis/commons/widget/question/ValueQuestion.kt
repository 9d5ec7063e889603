/*
 * An Epoxy-driven form row that asks for a whole number, with an optional unit drop-down. When the
 * selected unit's value is "in", it shows a second field and treats the main field as feet.
 * setValueAndUnits first rebuilds the units through setUnits. checkForFeetAndInches then sets the
 * isFeetAndInches flag, which decides how a number is split into the fields and read back by
 * getValue. Edits to either field, or a unit change, report getValue() and the selected unit to
 * the listener. Accessibility text comes from MeasureUnit lookups and string resources.
 */
package life.league.genesis.commons.widget.question

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetValueQuestionBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextIfNotSame
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.text.InputFilterMinMax
import life.league.genesis.commons.widget.DropDown

/**
 * Epoxy builds a model class from this view's annotated setters; autoLayout gives the view
 * match-parent width and wrap-content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ValueQuestion : LinearLayout {

    /**
     * Assigned only in setupViews, which every constructor calls, so every setter can rely on it
     * being initialized.
     */
    private lateinit var binding: WidgetValueQuestionBinding
    /**
     * Receives getValue() and the selected option; in feet-and-inches mode the value is a total in
     * inches. When null, changes are not reported.
     */
    private var listener: ((Int?, DropDown.Option?) -> Unit)? = null
    /**
     * Kept apart from the field's hint because feet-and-inches mode blanks the hint, and leaving
     * that mode must restore it.
     */
    private var placeholderText: String = ""
    /**
     * Written only by checkForFeetAndInches; read when splitting a value into the fields, reading
     * it back, and choosing the hint.
     */
    private var isFeetAndInches = false

    companion object {
        /**
         * Option value that switches on feet-and-inches mode: the main field holds feet and
         * inchesValue holds the remainder.
         */
        const val INCHES_VALUE = "in"
    }

    /**
     * The (optional) units.
     */
    data class Units(
        val defaultUnit: DropDown.Option,
        val availableUnits: List<DropDown.Option>
    )

    /**
     * The value and the selected unit.
     */
    data class ValueAndUnits(
        val value: Int? = null,
        val selectedUnit: DropDown.Option? = null,
        val units: Units? = null
    )

    /**
     * Sets the drawable of the background image.
     */
    @ModelProp(group = "background_image", options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    fun setBackgroundImageSrc(drawable: Drawable? = null) {
        binding.questionContainer.setBackgroundImageSrc(drawable)
    }

    /**
     * Sets the caption text.
     */
    @TextProp
    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        binding.caption.setTextAndVisibility(text)
    }

    /**
     * Sets the description text.
     */
    @TextProp
    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.questionContainer.setDescriptionText(text)
    }

    /**
     * Sets the header text.
     */
    @TextProp
    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.questionContainer.setHeaderText(text)
        // The header's content description is built from the current header text, so it is rebuilt
        // every time the header changes.
        setContentDescriptionForValue()
    }

    /**
     * Sets the help text.
     */
    @TextProp
    @JvmOverloads
    fun setHelpText(text: CharSequence = "") {
        binding.helpText.setTextAndVisibility(text)
    }

    /**
     * Sets the link text.
     */
    @TextProp
    @JvmOverloads
    fun setLinkText(text: CharSequence = "") {
        binding.questionContainer.setLinkText(text)
    }

    /**
     * Sets the code that is invoked when a link is clicked.
     */
    @CallbackProp
    @JvmOverloads
    fun setOnLinkClick(listener: View.OnClickListener? = null) {
        binding.questionContainer.setOnLinkClick(listener)
    }

    /**
     * Sets the code that is invoked when the value is changed.
     */
    @CallbackProp
    @JvmOverloads
    fun setOnValueChanged(listener: ((Int?, DropDown.Option?) -> Unit)? = null) {
        this.listener = listener
    }

    /**
     * Sets the text displayed in the value text field to inform the user what
     * they should enter.
     */
    @TextProp
    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        placeholderText = text.toString()
        // Applied at once, so while feet-and-inches mode is active the hint stays blank.
        updatePlaceholderText()
    }

    /**
     * Sets the value and its unit used as input.
     */
    @ModelProp
    @JvmOverloads
    fun setValueAndUnits(valueAndUnits: ValueAndUnits = ValueAndUnits()) {
        // Units go first so isFeetAndInches reflects the new selected unit before the value is
        // split below.
        setUnits(valueAndUnits.units, valueAndUnits.selectedUnit)
        val value = valueAndUnits.value

        value?.let {
            if (isFeetAndInches) {
                // For example, 70 becomes "5" in the main field and "10" in the inches field.
                binding.value.setTextIfNotSame(it.div(12).toString())
                binding.inchesValue.setTextIfNotSame(it.rem(12).toString())
            } else {
                // The inches field is left untouched here because it is hidden in this mode.
                binding.value.setTextIfNotSame(it.toString())
            }
        } ?: run {
            // A null value clears both fields and their descriptions. Clearing text fires the
            // TextWatchers, so the listener is called with null. The descriptions are set again
            // only by setTalkBackText(option) on the next drop-down change.
            binding.value.text = null
            binding.inchesValue.text = null
            binding.value.contentDescription = null
            binding.inchesValue.contentDescription = null
        }
    }

    /**
     * Returns the current input.
     */
    fun getValue(): Int? {
        // In feet-and-inches mode both fields must parse. Feet "5" and inches "10" give 70, while
        // feet "5" with empty inches gives null.
        return if (isFeetAndInches) {
            val feet = convertToInt(binding.value.text)
            val inches = convertToInt(binding.inchesValue.text)
            return if (feet != null && inches != null) {
                inches + (feet * 12)
            } else null
        } else {
            convertToInt(binding.value.text)
        }
    }

    /**
     * If the option has a MeasureUnit talkback resource, it sets the descriptions of the value
     * fields and the drop-down. A null option or a missing resource leaves them unchanged.
     */
    private fun setTalkBackText(option: DropDown.Option?) {
        option?.let {
            val textRes = MeasureUnit.getTalkBackText(it.value)?.toInt()
            val talkBack = textRes?.let { context?.resources?.getString(it) }
            talkBack?.let {
                setDropDownOptionsTalkBack(it, option)
                setDropDownTalkBack(it)
            }
        }
    }

    /**
     * Only sets the feet label when the mode is on; otherwise the label is hidden and keeps its
     * previous description.
     */
    private fun setTalkBackText(checkIsFeetAndInches: Boolean) {
        if (checkIsFeetAndInches) {
            binding.feetLabel.contentDescription = getFeetTalkBackText()
        }
    }

    /**
     * Runs after every unit change, whether from setUnits or the drop-down. It toggles the feet
     * label and the inches field, then refreshes the hint for the new mode.
     */
    private fun checkForFeetAndInches() {
        isFeetAndInches = getSelectedUnit()?.value == INCHES_VALUE
        binding.feetLabel.toggleGoneVisibility(isFeetAndInches)
        binding.inchesValue.toggleGoneVisibility(isFeetAndInches)
        setTalkBackText(isFeetAndInches)
        updatePlaceholderText()
    }

    /**
     * Null or empty text gives null. Text that is not a valid Int, such as "abc" or a number
     * beyond Int range, also gives null, through the NumberFormatException.
     */
    private fun convertToInt(editable: Editable?): Int? {
        return if (editable.isNullOrEmpty()) {
            null
        } else {
            try {
                editable.toString().toInt()
            } catch (ex: NumberFormatException) {
                null
            }
        }
    }

    /**
     * Falls back to MeasureUnit.FEET.shortForm when resources are unavailable.
     */
    private fun getFeetTalkBackText() =
        context?.resources?.getString(R.string.genesis_feet) ?: MeasureUnit.FEET.shortForm

    private fun getSelectedUnit(): DropDown.Option? = binding.unit.selectedOption

    /**
     * Each option is copied with its talkback text so the drop-down can announce it.
     */
    private fun getUnitsWithCaptionText(options: List<DropDown.Option>) =
        options.map {
            getValueOptionWithTalkBack(it)
        }

    private fun getValueOptionWithTalkBack(option: DropDown.Option): DropDown.Option {
        val textRes = MeasureUnit.getTalkBackText(option.value)?.toInt()
        val talkBack = textRes?.let { context?.resources?.getString(it) }
        // copy leaves the passed option unchanged; customTalkBackText is null when MeasureUnit has
        // no resource for the value.
        return option.copy(customTalkBackText = talkBack)
    }

    private fun setContentDescriptionForValue() {
        // The format string receives two arguments: the header text, then the "enter value"
        // prompt.
        val twoSentencePause = context.getString(R.string.genesis_two_sentence_pause)
        val description = String.format(
            twoSentencePause,
            binding.questionContainer.getHeaderText(),
            context.getString(R.string.genesis_enter_value)
        )
        binding.questionContainer.setHeaderContentDescription(description)
    }

    private fun setDropDownOptionsTalkBack(talkBackText: String, option: DropDown.Option) {
        // In feet-and-inches mode the inches field is described with the unit's talkback, and the
        // main field with the feet text, because it holds feet.
        if (option.value == INCHES_VALUE) {
            val feetTalkBack = context?.resources?.getString(R.string.genesis_feet)
            binding.inchesValue.contentDescription =
                context?.resources?.getString(R.string.genesis_enter_edit_box)
                    ?.let { String.format(it, talkBackText) }
            binding.value.contentDescription =
                context?.resources?.getString(R.string.genesis_enter_edit_box)
                    ?.let { String.format(it, feetTalkBack) }
        } else {
            binding.value.contentDescription =
                context?.resources?.getString(R.string.genesis_enter_edit_box)
                    ?.let { String.format(it, talkBackText) }
        }
    }

    private fun setDropDownTalkBack(talkBackText: String) {
        binding.unit.contentDescription = talkBackText
    }

    private fun setUnits(units: Units?, selectedUnit: DropDown.Option?) {
        // The drop-down is shown only when units are supplied.
        binding.unit.toggleGoneVisibility(units != null)
        units?.let {
            binding.unit.options = getUnitsWithCaptionText(it.availableUnits)

            // The chosen option, or the default when none is chosen, goes through the same
            // talkback copy as the list entries, so it carries the same text as its entry.
            binding.unit.selectedOption = selectedUnit
                ?.let(::getValueOptionWithTalkBack)
                ?: getValueOptionWithTalkBack(it.defaultUnit)
        } ?: run {
            // With no units the selection becomes null, so the check below turns feet-and-inches
            // mode off.
            binding.unit.options = emptyList()
            binding.unit.selectedOption = null
        }

        // Runs in both branches, so mode, visibility and hint always follow the latest units.
        checkForFeetAndInches()
    }

    private fun updatePlaceholderText() {
        if (isFeetAndInches) {
            // Blank in feet-and-inches mode; placeholderText is kept and restored when the mode
            // ends.
            binding.value.hint = ""
        } else {
            binding.value.hint = placeholderText
        }
    }

    /**
     * Sets the drawable resource of the background image.
     */
    @ModelProp(group = "background_image", options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setBackgroundResId(@DrawableRes resId: Int) {
        binding.questionContainer.setBackgroundResId(resId)
    }

    /**
     * Sets a tinted background resource.
     */
    @ModelProp(group = "background_image", options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setTintedBackgroudResource(resource: TintedBackgroundResource?) {
        binding.questionContainer.setTintedBackgroudResource(resource)
    }

    /**
     * Inflates and attaches the layout, applies any XML text attributes, then wires the field and
     * drop-down listeners.
     */
    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        binding = WidgetValueQuestionBinding.inflate(layoutInflator, this, true)

        var headerText = ""
        var descriptionText = ""
        var captionText = ""
        var placeholderText = ""
        var helpText = ""
        var linkText = ""

        // Without attrs every text stays empty, and the setters below still run with "".
        attrs?.let {
            val ta: TypedArray =
                context.theme.obtainStyledAttributes(it, R.styleable.ValueQuestion, 0, 0)

            try {
                headerText =
                    ta.getString(R.styleable.ValueQuestion_header_text) ?: headerText
                descriptionText =
                    ta.getString(R.styleable.ValueQuestion_description_text) ?: descriptionText
                captionText =
                    ta.getString(R.styleable.ValueQuestion_caption_text) ?: captionText
                placeholderText =
                    ta.getString(R.styleable.ValueQuestion_placeholder_text) ?: placeholderText
                helpText = ta.getString(R.styleable.ValueQuestion_help_text) ?: helpText
                linkText = ta.getString(R.styleable.ValueQuestion_link_text) ?: linkText
            } finally {
                // Recycled in finally, so the TypedArray is released even if a read throws.
                ta.recycle()
            }
        }

        // Setting the header here also builds its initial content description.
        setLinkText(linkText)
        setHeaderText(headerText)
        setDescriptionText(descriptionText)
        setCaptionText(captionText)
        setPlaceholderText(placeholderText)
        setHelpText(helpText)

        // Every edit of the main field reports the whole value. In feet-and-inches mode this is
        // null until both fields parse.
        binding.value.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener?.invoke(getValue(), getSelectedUnit())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }
        })

        // Edits to the inches field report the same combined value as the main field.
        binding.inchesValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener?.invoke(getValue(), getSelectedUnit())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }
        })

        // The mode is updated before getValue reads it, so the reported value uses the new unit's
        // layout. Talkback text is refreshed afterwards.
        binding.unit.listener = { _ ->
            checkForFeetAndInches()
            val selectedUnit = getSelectedUnit()
            listener?.invoke(getValue(), selectedUnit)
            setTalkBackText(selectedUnit)
        }

        // The inches field is limited by InputFilterMinMax with bounds 0 and 12.
        binding.inchesValue.filters = arrayOf(InputFilterMinMax(0, 12))
    }

    /**
     * Each constructor passes to setupViews whatever attrs it receives, so binding is ready before
     * any setter runs.
     */
    constructor(context: Context) : super(context) { setupViews(context) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { setupViews(context, attrs) }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { setupViews(context, attrs) }
}
