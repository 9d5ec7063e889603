/*
 * Builds a vertical form row with a question label, caption, help text, a value field with a
 * placeholder and an optional tooltip icon, laid out by Epoxy at full width and wrapped height.
 * Each constructor inflates the binding, then feeds any InputRow XML attributes through the same
 * setters that Epoxy props call later. Edits to the value field pass through one TextWatcher to
 * whichever text-change callback was set last.
 */
package life.league.genesis.commons.widget.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetMultipleSelectionInputRowBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextIfNotSame
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MultipleSelectionInputRow : LinearLayout {

    /**
     * Reads straight from the field, so it includes user typing; a null Editable becomes "".
     */
    val textValue: String
        get() = _binding.value.text?.toString() ?: ""

    /**
     * Kept apart from the watcher so the single TextWatcher added at setup always calls the
     * current callback; null means edits are ignored.
     */
    private var _listener: ((String) -> Unit)? = null

    private lateinit var _binding: WidgetMultipleSelectionInputRowBinding

    constructor(ctx: Context) : super(ctx) {
        setupViews(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        setupViews(ctx, attrs)
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        setupViews(ctx, attrs)
    }

    /**
     * Inflation must come first because every setter below reads the lateinit _binding. Without
     * attrs, as in the one-argument constructor, all texts default to "" and the tooltip stays
     * hidden until props arrive.
     */
    private fun setupViews(ctx: Context, attrs: AttributeSet? = null) {
        orientation = VERTICAL
        _binding = WidgetMultipleSelectionInputRowBinding
            .inflate(LayoutInflater.from(ctx), this)
        _binding.questionText.setAccessibilityRoleAsButton()
        // Attrs
        var caption = ""
        var placeholder = ""
        var help = ""
        var question = ""
        var showTooltipIcon = false
        if (attrs != null) {
            val ta = ctx.theme.obtainStyledAttributes(
                attrs,
                R.styleable.InputRow,
                0, 0
            )

            try {
                caption = ta.getString(R.styleable.InputRow_caption_text) ?: ""
                placeholder = ta.getString(R.styleable.InputRow_placeholder_text) ?: ""
                help = ta.getString(R.styleable.InputRow_help_text) ?: ""
                question = ta.getString(R.styleable.InputRow_question_text) ?: ""
                showTooltipIcon = ta.getBoolean(R.styleable.InputRow_show_icon, false)
            } finally {
                // Done in finally so the TypedArray is released even if a read throws.
                ta.recycle()
            }
        }
        setCaptionText(caption)
        setPlaceholderText(placeholder)
        setHelpText(help)
        setQuestionText(question)
        showTooltipIcon(showTooltipIcon)
        // Registered only once, so replacing the callback through setOnTextChanged never stacks
        // watchers.
        _binding.value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                _listener?.invoke(p0?.toString() ?: "")
            }
        })
    }

    @TextProp
    @JvmOverloads
    fun setCaptionText(text: CharSequence = "") {
        _binding.caption.setTextAndVisibility(text)
    }

    @TextProp
    @JvmOverloads
    fun setHelpText(text: CharSequence = "") {
        _binding.helpText.setTextAndVisibility(text)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The parent must already have given this view MarginLayoutParams; the cast fails if
        // layoutParams is null or of another type.
        val props = layoutParams as MarginLayoutParams

        props.setMargins(
            LeftSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
            TopSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
            RightSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
            BottomSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        )

        // Assigning layoutParams again, rather than only mutating it, requests a layout so the new
        // margins take effect.
        layoutParams = props
    }

    @CallbackProp
    @JvmOverloads
    fun setOnClickTooltip(clickListener: OnClickListener? = null) {
        _binding.tooltipIcon.setOnClickListener(clickListener)
        // Set explicitly because passing null to setOnClickListener does not make the view
        // non-clickable again.
        _binding.tooltipIcon.isClickable = clickListener != null
    }

    @CallbackProp
    @JvmOverloads
    fun setOnTextChanged(listener: ((String) -> Unit)? = null) {
        _listener = listener
    }

    @TextProp
    @JvmOverloads
    fun setPlaceholderText(text: CharSequence = "") {
        // A hint, not text, so it never shows up in textValue or reaches the callback.
        _binding.value.hint = text
    }

    @TextProp
    @JvmOverloads
    fun setQuestionText(text: CharSequence = "") {
        _binding.questionText.setTextAndVisibility(text)
    }

    @CallbackProp
    @JvmOverloads
    fun setQuestionTextOnClick(clickListener: OnClickListener? = null) {
        _binding.questionText.setOnClickListener(clickListener)
    }

    @TextProp
    @JvmOverloads
    fun setTextValue(text: CharSequence = "") {
        // Empty input is passed on as null rather than as "".
        _binding.value.setTextIfNotSame(if (text.isEmpty()) null else text)
    }

    @ModelProp
    @JvmOverloads
    fun showTooltipIcon(show: Boolean = false) {
        // GONE rather than INVISIBLE, so a hidden icon takes up no space.
        _binding.tooltipIcon.visibility = if (show) VISIBLE else GONE
    }
}
