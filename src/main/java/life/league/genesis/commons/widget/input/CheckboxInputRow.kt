/*
 * A FrameLayout row around an inflated checkbox whose label, checked state, listener, text
 * appearance and margins are set through Epoxy model props. Each constructor inflates the binding
 * in setupViews before any setter can run. The label may also come from the CheckboxInputRow
 * styleable in XML. Margins are resolved per side from a SpacingAttrRes into pixels and written
 * onto the row's existing layout params.
 */
package life.league.genesis.commons.widget.input

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import kotlin.jvm.JvmOverloads
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetCheckboxInputRowBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CheckboxInputRow : FrameLayout {

    /**
     * Assigned by setupViews from every constructor; any setter touching it earlier would throw.
     */
    private lateinit var binding: WidgetCheckboxInputRowBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    @TextProp
    @JvmOverloads
    fun setText(text: CharSequence = "") {
        binding.checkbox.text = text
    }

    /**
     * Reads the checkbox's live state, so it reflects user taps as well as setChecked.
     */
    val isChecked: Boolean
        get() = binding.checkbox.isChecked

    @ModelProp
    @JvmOverloads
    fun setChecked(checked: Boolean = false) {
        binding.checkbox.isChecked = checked
    }

    @CallbackProp
    @JvmOverloads
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener? = null) {
        // A wrapper is always installed, so passing null leaves a listener that does nothing.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            listener?.onCheckedChanged(buttonView, isChecked)
        }
    }

    @ModelProp
    @JvmOverloads
    fun setTextStyle(textStyle: Int? = null) {
        // A null style leaves the checkbox's current text appearance unchanged.
        textStyle?.let { binding.checkbox.setTextAppearance(it) }
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Requires the row to already have MarginLayoutParams, such as after it is attached to a
        // parent; otherwise the cast fails.
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        val topPixels = TopSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val bottomPixels = BottomSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val leftPixels = LeftSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val rightPixels = RightSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        lp.setMargins(leftPixels, topPixels, rightPixels, bottomPixels)
        // Reassigning the params applies the new margins and requests a new layout.
        layoutParams = lp
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        binding = WidgetCheckboxInputRowBinding.inflate(LayoutInflater.from(context), this, true)
        // Lets clickable spans in the label respond to taps.
        binding.checkbox.movementMethod = LinkMovementMethod.getInstance()
        ViewCompat.enableAccessibleClickableSpanSupport(binding.checkbox)
        // Defaults to an empty label when there are no attributes or the text attribute is unset.
        var text = ""
        attrs?.let {
            with(context.theme.obtainStyledAttributes(it, R.styleable.CheckboxInputRow, 0, 0)) {
                try {
                    getString(R.styleable.CheckboxInputRow_text)?.also { value -> text = value }
                } finally {
                    // Recycled in finally so the typed array is released even if reading fails.
                    recycle()
                }
            }
        }
        setText(text)
    }
}
