/*
 * Renders a multiple-choice question as an Epoxy model view: a header with header and description
 * text, a column of SelectionRow options and an optional custom option whose selection reveals a
 * TextInputRow for free text. Toggling a row writes its isSelected flag back into the Option or
 * CustomOption object it was built from, then passes an Option to the change listener.
 * getSelectionOptions reads those flags back. After setOptions clears the container, it re-adds
 * the custom row, so the custom row and its text input follow the regular rows.
 */
package life.league.genesis.commons.widget.question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ScrollView
import androidx.core.view.children
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetMultipleSelectionQuestionBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.input.TextInputRow
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.row.SelectionRow

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MultipleSelectionQuestion : ScrollView {

    /**
     * Read when a row fires rather than when the row is built, so rows created before the listener
     * was set still notify it.
     */
    private var listener: ((Option) -> Unit)? = null
    /**
     * Kept so setOptions can rebuild the custom row after clearing the container, and so a
     * replaced custom row can be found and removed.
     */
    private var customOption: CustomOption? = null
    /**
     * Holds the same Option instances whose flags the rows mutate; getSelectionOptions filters
     * this list.
     */
    private var options: List<Option> = emptyList()

    /**
     * Assigned in setupViews, which every constructor calls before any setter can run.
     */
    private lateinit var binding: WidgetMultipleSelectionQuestionBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(context)
    }

    @ModelProp
    @JvmOverloads
    fun setCustomOption(customOption: CustomOption? = null) {
        val oldOption = this.customOption
        // The old row is matched by label text, and the first matching SelectionRow in child order
        // is removed; any shown text input is removed as well.
        if (oldOption != null) {
            // Remove the row of the previously set custom option
            val oldOptionView = binding.options.children.firstOrNull { view ->
                view is SelectionRow && view.getLabelText() == oldOption.label
            }
            if (oldOptionView != null) {
                binding.options.removeView(oldOptionView)
            }
            setupCustomTextInputRow(oldOption, false)
        }

        this.customOption = customOption
        if (customOption != null) {
            // One instance is reused for every toggle, so the listener gets the same object each
            // time with only isSelected updated; its value stays what customOption.value was when
            // this setter ran.
            val newOption = Option(
                value = customOption.value,
                label = customOption.label,
                isSelected = customOption.isSelected
            )
            val customOptionView = SelectionRow(context)
            customOptionView.setLabelText(customOption.label)
            customOptionView.setIsSelected(customOption.isSelected)
            customOptionView.setOnSelectionStatusChangedListener { isSelected ->
                customOption.isSelected = isSelected
                newOption.isSelected = customOption.isSelected
                listener?.invoke(newOption)
                setupCustomTextInputRow(customOption, isSelected)
            }
            binding.options.addView(customOptionView)

            // A custom option that starts selected shows its text input at once, prefilled with
            // its current value.
            if (newOption.isSelected) {
                setupCustomTextInputRow(customOption, true)
            }
        }
    }

    @TextProp
    @JvmOverloads
    fun setDescriptionText(descriptionText: CharSequence = "") {
        binding.header.setDescriptionText(descriptionText)
    }

    @TextProp
    @JvmOverloads
    fun setHeaderText(headerText: CharSequence = "") {
        binding.header.setHeaderText(headerText)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    @CallbackProp
    @JvmOverloads
    fun setOnMultipleSelectionChangedListener(listener: ((Option) -> Unit)? = null) {
        this.listener = listener
    }

    @ModelProp
    @JvmOverloads
    fun setOptions(options: List<Option> = emptyList()) {
        // Clearing all children also drops the custom row and its text input, which the last step
        // of this method rebuilds.
        binding.options.removeAllViews()
        this.options = options
        this.options.forEach { option ->
            val optionView = SelectionRow(context)
            optionView.setLabelText(option.label)
            optionView.setIsSelected(option.isSelected)
            // Mutates the caller's Option object in place, so the caller's list reflects each
            // toggle.
            optionView.setOnSelectionStatusChangedListener { isSelected ->
                option.isSelected = isSelected
                listener?.invoke(option)
            }
            binding.options.addView(optionView)
        }
        customOption?.let { setCustomOption(it) }
    }

    @ModelProp
    @JvmOverloads
    fun setPaddingRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        binding.container.setPadding(
            LeftSpacingResolver.resolveLeftSpacing(context, "getContext(...)", spacingAttrRes, context),
            TopSpacingResolver.resolveTopSpacing(context, "getContext(...)", spacingAttrRes, context),
            RightSpacingResolver.resolveRightSpacing(context, "getContext(...)", spacingAttrRes, context),
            BottomSpacingResolver.resolveBottomSpacingPixels(context, "getContext(...)", spacingAttrRes, context)
        )
    }

    private fun setupCustomTextInputRow(customOption: CustomOption, isSelected: Boolean) {
        // Deselecting removes only the first TextInputRow child.
        if (!isSelected) {
            binding.options.children.firstOrNull { view -> view is TextInputRow }?.let { view ->
                binding.options.removeView(view)
            }
        } else {
            val textInputRow = TextInputRow(context)
            textInputRow.setCaptionText(customOption.textInputLabel)
            textInputRow.setTextValue(customOption.value)
            textInputRow.setAccessibilityText(customOption.accessibilityText)
            // Each text change writes the text into customOption.value and emits a new Option copy
            // that carries the text, so later calls to getSelectionOptions return the typed text.
            textInputRow.setOnTextChanged { newText ->
                val newOption = Option(
                    value = newText,
                    label = customOption.label,
                    isSelected = customOption.isSelected
                )
                customOption.value = newText
                listener?.invoke(newOption)
            }
            binding.options.addView(textInputRow)
            // The margin is applied after the row has been added to the container.
            textInputRow.setMarginRes(SpacingAttrRes(R.attr.spacing_one_and_half))
        }
    }

    private fun setupViews(context: Context) {
        binding = WidgetMultipleSelectionQuestionBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Example: options A (selected) and B (not), plus a selected custom option whose text is "x",
     * give [A, copy of the custom option with value "x"]. The result is a new list, and the custom
     * option is returned as a copy.
     */
    fun getSelectionOptions(): List<Option> {
        val selections = mutableListOf<Option>()
        options
            .filter { option -> option.isSelected }
            .let { selections.addAll(it) }
        customOption
            ?.takeIf { option -> option.isSelected }
            ?.let { customOption ->
                selections.add(
                    Option(
                        value = customOption.value,
                        label = customOption.label,
                        isSelected = customOption.isSelected
                    )
                )
            }
        return selections.toList()
    }

    /**
     * isSelected is a var because the rows flip it directly.
     */
    data class Option(
        val value: String,
        val label: String,
        var isSelected: Boolean = false
    )

    /**
     * value is a var because the text input overwrites it on every change, and isSelected is a var
     * because the custom row flips it.
     */
    data class CustomOption(
        var value: String,
        val label: String,
        val textInputLabel: String,
        var isSelected: Boolean = false,
        val accessibilityText: String,
    )
}
