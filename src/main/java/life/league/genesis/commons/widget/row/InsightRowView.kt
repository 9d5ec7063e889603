/*
 * A reading row Epoxy can bind, showing a day, time, value and unit with an optional delete icon.
 * setupViews inflates the layout and makes the row focusable and clickable. It then fills the
 * texts from XML attributes through the same setters the generated model uses, so binding exists
 * before any prop is applied. Taps on the row and taps on the delete icon go to separate
 * listeners.
 */
package life.league.genesis.commons.widget.row

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.databinding.WidgetReadingsRowBinding
import life.league.genesis.commons.extension.layoutInflator

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InsightRowView : ConstraintLayout {

    /**
     * Set in setupViews during construction; every setter reads it.
     */
    private lateinit var binding: WidgetReadingsRowBinding

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(attrs)
    }

    @TextProp
    @JvmOverloads
    fun setDay(text: CharSequence = "") {
        binding.day.text = text
    }

    @ModelProp
    @JvmOverloads
    fun setDeleteButtonState(show: Boolean = false) {
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
        binding.deleteIcon.visibility = if (show) VISIBLE else GONE
    }

    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: OnClickListener? = null) {
        binding.root.setOnClickListener(listener)
    }

    @CallbackProp
    @JvmOverloads
    fun setOnDeleteClick(listener: OnClickListener? = null) {
        // Once the icon has a listener it handles its own taps, and those taps do not reach the
        // row's listener.
        binding.deleteIcon.setOnClickListener(listener)
    }

    @TextProp
    @JvmOverloads
    fun setTime(text: CharSequence = "") {
        binding.time.text = text
    }

    @TextProp
    @JvmOverloads
    fun setUnit(text: CharSequence = "") {
        binding.unit.text = text
    }

    @TextProp
    @JvmOverloads
    fun setUnitContentDescription(text: CharSequence = "") {
        // Lets assistive services speak the unit differently from its displayed text; XML supplies
        // it through the unit_hint attribute.
        binding.unit.contentDescription = text
    }

    @TextProp
    @JvmOverloads
    fun setValue(text: CharSequence = "") {
        binding.reading.text = text
    }

    private fun setupViews(attrs: AttributeSet? = null) {
        binding = WidgetReadingsRowBinding.inflate(layoutInflator, this)
        isFocusable = true
        isClickable = true

        context.theme.obtainStyledAttributes(
            attrs,
            ResourceIds.styleable.InsightRowView,
            0, 0
        ).apply {
            try {
                // A missing attribute gives null, which orEmpty turns into an empty string,
                // matching each setter's default.
                setUnit(getString(ResourceIds.styleable.InsightRowView_units).orEmpty())
                setDay(getString(ResourceIds.styleable.InsightRowView_day).orEmpty())
                setValue(getString(ResourceIds.styleable.InsightRowView_value).orEmpty())
                setTime(getString(ResourceIds.styleable.InsightRowView_time).orEmpty())
                setUnitContentDescription(
                    getString(ResourceIds.styleable.InsightRowView_unit_hint).orEmpty()
                )
            } finally {
                // Runs in finally, so the typed array is recycled even if a setter throws.
                recycle()
            }
        }
    }
}
