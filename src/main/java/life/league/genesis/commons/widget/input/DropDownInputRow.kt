/*
 * A vertical form row that pairs a drop-down with question, caption, help and error text plus a
 * tooltip icon, exposed to Epoxy as a model view whose props are the annotated setters. Every
 * constructor inflates the binding and applies XML defaults through setupViews, so the binding
 * exists before any setter runs. Each setter then writes directly to one or more child views. The
 * selection lives inside the dropdown widget, and selectedValue and refreshSelections read it back
 * from there.
 */
package life.league.genesis.commons.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.databinding.WidgetDropDownInputRowBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.DropDown
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DropDownInputRow : LinearLayout {

    /**
     * Assigned in setupViews, which every constructor calls, so setters and the getter can rely on
     * it being initialised.
     */
    private lateinit var binding: WidgetDropDownInputRowBinding

    /**
     * Without an attribute set, all texts start empty and the tooltip icon starts hidden.
     */
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setupViews(context, attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        setupViews(context, attributeSet)
    }

    /** The options offered by the drop-down and the one currently selected, if any. */
    data class Options(
        val options: List<DropDown.Option> = emptyList(),
        val selectedOption: DropDown.Option? = null
    )

    @ModelProp
    @JvmOverloads
    fun isInvalid(invalid: Boolean = false) {
        /**
         * The error state both picks the background and toggles the error text's visibility; the
         * message itself comes from setInvalidText, so showing an error needs both props.
         */
        val backgroundResId = if (invalid) {
            ResourceIds.drawable.background_input_error.also {
                binding.errorText.isVisible = true
            }
        } else {
            ResourceIds.drawable.background_input_valid.also {
                binding.errorText.isVisible = false
            }
        }
        binding.dropdown.setBackgroundResource(backgroundResId)
    }

    @TextProp
    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        binding.caption.setTextAndVisibility(text)
    }

    @ModelProp
    @JvmOverloads
    fun setDropDownClickable(clickable: Boolean = true) {
        // One flag drives four targets: the dropdown, the caption, the row itself and the inner
        // spinner, so passing false makes none of them clickable.
        binding.apply {
            dropdown.isClickable = clickable
            caption.isClickable = clickable
            this@DropDownInputRow.isClickable = clickable
            dropdown.setSpinnerClickable(clickable)
        }
    }

    @TextProp
    @JvmOverloads
    fun setHelpText(text: CharSequence = "") {
        binding.helpText.setTextAndVisibility(text)
    }

    @TextProp
    @JvmOverloads
    fun setInvalidText(errorText: CharSequence = "") {
        // Unlike the other text setters, this one leaves visibility alone, because isInvalid
        // decides whether the error text is shown.
        binding.errorText.text = errorText
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Margins are resolved from the spacing attributes in the order left, top, right, bottom
        val margins = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The cast throws if layoutParams is null or is not a MarginLayoutParams, so this prop
            // needs the row to be laid out inside a margin-aware parent.
            setMargins(
                LeftSpacingResolver.resolveLeftSpacing(context, "getContext(...)", spacingAttrRes, context),
                TopSpacingResolver.resolveTopSpacing(context, "getContext(...)", spacingAttrRes, context),
                RightSpacingResolver.resolveRightSpacing(context, "getContext(...)", spacingAttrRes, context),
                BottomSpacingResolver.resolveBottomSpacingPixels(context, "getContext(...)", spacingAttrRes, context)
            )
        }
        // Reassigning the params is what makes the view pick up the new margins.
        layoutParams = margins
    }

    @CallbackProp
    @JvmOverloads
    fun setOnSelectionChanged(listener: ((DropDown.Option?) -> Unit)? = null) {
        // Passing null clears the listener.
        binding.dropdown.listener = listener
    }

    @ModelProp
    @JvmOverloads
    fun setOptions(selectionOptions: Options = Options()) {
        // The default Options() clears both the option list and the selection.
        binding.dropdown.options = selectionOptions.options
        binding.dropdown.selectedOption = selectionOptions.selectedOption
    }

    @TextProp
    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        // The dropdown stores the placeholder as a String, so any styling in the CharSequence is
        // dropped.
        binding.dropdown.placeholderText = text.toString()
    }

    @TextProp
    @JvmOverloads
    fun setQuestionText(text: CharSequence = "") {
        binding.questionText.setTextAndVisibility(text)
    }

    @CallbackProp
    @JvmOverloads
    fun setQuestionTextOnClick(listener: View.OnClickListener? = null) {
        binding.questionText.setOnClickListener(listener)
        // setOnClickListener makes the view clickable, so clickability is set here to match
        // whether a listener exists, and a null listener makes the question text non-clickable
        // again.
        binding.questionText.isClickable = listener != null
    }

    @TextProp
    @JvmOverloads
    fun setSelectedValue(sequence: CharSequence? = "") {
        binding.dropdown.setSelectedValue(sequence)
    }

    @ModelProp
    @JvmOverloads
    fun showTooltipIcon(show: Boolean = false) {
        binding.tooltipIcon.isVisible = show
    }

    private fun setupViews(context: Context, attributeSet: AttributeSet? = null) {
        orientation = VERTICAL
        // The layout is inflated with this row as its parent, so its children are attached
        // directly under the vertical LinearLayout.
        binding = WidgetDropDownInputRowBinding.inflate(LayoutInflater.from(context), this)
        binding.questionText.setAccessibilityRoleAsButton()
        // These defaults apply when there is no attribute set or when an attribute is absent from
        // the XML.
        var caption = ""
        var placeholder = ""
        var help = ""
        var question = ""
        var showTooltip = false
        if (attributeSet != null) {
            // The attributes are read with no default style attribute or style resource.
            val typedArray = context.theme.obtainStyledAttributes(
                attributeSet,
                ResourceIds.styleable.InputRow,
                0,
                0
            )
            try {
                caption = typedArray.getString(ResourceIds.styleable.InputRow_caption_text) ?: ""
                placeholder =
                    typedArray.getString(ResourceIds.styleable.InputRow_placeholder_text) ?: ""
                help = typedArray.getString(ResourceIds.styleable.InputRow_help_text) ?: ""
                showTooltip =
                    typedArray.getBoolean(ResourceIds.styleable.InputRow_show_icon, false)
                question = typedArray.getString(ResourceIds.styleable.InputRow_question_text) ?: ""
            } finally {
                // Recycling sits in finally, so the TypedArray is released even if a read throws.
                typedArray.recycle()
            }
        }
        // XML values go through the same public setters, so empty strings hide their views just as
        // they do for Epoxy-bound values.
        setCaptionText(caption)
        setPlaceholderText(placeholder)
        setHelpText(help)
        setQuestionText(question)
        showTooltipIcon(showTooltip)
    }

    /**
     * Reads the dropdown's current selection, so it reflects whatever the user last picked.
     */
    val selectedValue: DropDown.Option?
        get() = binding.dropdown.selectedOption

    fun refreshSelections() {
        // Passes the dropdown's own current selection back into it.
        binding.dropdown.refreshSelections(binding.dropdown.selectedOption)
    }
}
