/*
 * Shows a checkable label as an Epoxy row view. Its text, checked state, margins and change
 * callback are set from XML attributes or from Epoxy props. Every constructor runs setupViews,
 * which inflates the binding and so must finish before any setter touches it. setupViews applies
 * the XML values through the same setters Epoxy uses. A tap toggles the label, and only a tap
 * reports the new state to the listener.
 */
package life.league.genesis.commons.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetSelectionRowBinding
import life.league.genesis.commons.extension.resolveBottomSpacingPixels
import life.league.genesis.commons.extension.resolveLeftSpacing
import life.league.genesis.commons.extension.resolveRightSpacing
import life.league.genesis.commons.extension.resolveTopSpacing
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SelectionRow : LinearLayout {

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(context, attrs)
    }

    /**
     * Assigned in setupViews, which each constructor calls, so the prop setters can rely on it
     * after construction.
     */
    private lateinit var binding: WidgetSelectionRowBinding

    /**
     * When null, taps still toggle the label but nothing is reported.
     */
    private var listener: ((Boolean) -> Unit)? = null

    @ModelProp
    @JvmOverloads
    fun setIsSelected(isSelected: Boolean = false) {
        // Sets the state directly without calling the listener, so Epoxy rebinding does not look
        // like a user change.
        binding.label.isChecked = isSelected
    }

    fun getLabelText(): CharSequence = binding.label.text

    @TextProp
    @JvmOverloads
    fun setLabelText(text: CharSequence = "") {
        binding.label.text = text
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Expects layoutParams to already be MarginLayoutParams from a parent, so this prop
        // applies only after the view has layout params.
        val spacingParams = layoutParams as ViewGroup.MarginLayoutParams
        val top = context.resolveTopSpacing(spacingAttrRes)
        val bottom = context.resolveBottomSpacingPixels(spacingAttrRes)
        val left = context.resolveLeftSpacing(spacingAttrRes)
        val right = context.resolveRightSpacing(spacingAttrRes)
        spacingParams.setMargins(left, top, right, bottom)
        // Reassigning the params makes the view pick up the new margins and request a layout.
        layoutParams = spacingParams
    }

    @CallbackProp
    @JvmOverloads
    fun setOnSelectionStatusChangedListener(listener: ((Boolean) -> Unit)? = null) {
        this.listener = listener
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        orientation = VERTICAL
        binding = WidgetSelectionRowBinding.inflate(LayoutInflater.from(context), this, true)
        // These defaults stay in effect when no AttributeSet is given or an attribute is absent.
        var labelText: String = ""
        var isSelected: Boolean = false
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SelectionRow,
                0,
                0
            )
            try {
                labelText =
                    ta.getString(R.styleable.SelectionRow_label_text) ?: labelText
                isSelected =
                    ta.getBoolean(R.styleable.SelectionRow_is_selected, isSelected)
            } finally {
                // Recycling in finally returns the TypedArray even if a read throws.
                ta.recycle()
            }
        }
        // Routing XML values through the public setters keeps one path for label and check state.
        setLabelText(labelText)
        setIsSelected(isSelected)
        // Toggle the check state and report the new state to the listener
        binding.label.setOnClickListener {
            // Toggling first means the listener gets the new state; an unchecked label reports
            // true.
            binding.label.toggle()
            listener?.invoke(binding.label.isChecked)
        }
    }

}
