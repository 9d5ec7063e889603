package life.league.genesis.commons.widget

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetExpandableTextViewBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

/**
 * Custom ViewGroup that displays X number of lines of text. A "read more" clickable action is displayed if the full text spans more than the
 * number of lines. Clicking the "read more" will toggle the TextView between the default X number of lines and the full text.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ExpandableTextView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: WidgetExpandableTextViewBinding

    @set:CallbackProp
    var onStateChangedListener: ((Boolean) -> Unit)? = null

    @set:ModelProp
    var isCollapsed: Boolean = true
        set(value) {
            // Skipping equal values stops a rebind with the same state from re-firing the listener
            // or resetting the line limit.
            if (field == value) return
            field = value
            // Shown whenever collapsed; the layout listener below hides it again if the text fits
            // within the limit.
            binding.readMore.isVisible = value
            binding.text.maxLines = if (value) MAX_LINES else Int.MAX_VALUE
            onStateChangedListener?.invoke(value)
        }

    init {
        setupViews(attrs)
    }

    @TextProp
    @JvmOverloads
    fun setExpandActionText(text: CharSequence? = null) {
        binding.readMore.text = text
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    @TextProp
    @JvmOverloads
    fun setText(text: CharSequence? = null) {
        binding.text.text = text
    }

    private fun setupViews(attrs: AttributeSet?) {
        binding = WidgetExpandableTextViewBinding.inflate(layoutInflator, this)
        orientation = VERTICAL
        layoutTransition = LayoutTransition()
        // Runs after every layout pass, so "read more" follows text changes. It stays hidden while
        // expanded, even when the text is long.
        binding.text.viewTreeObserver.addOnGlobalLayoutListener {
            // The laid out text differs from the full text when it has been cut off by the line limit
            val isContentBigger = !binding.text.layout?.text?.toString()
                .equals(binding.text.text?.toString(), ignoreCase = true)
            binding.readMore.isVisible = isContentBigger && isCollapsed
        }

        var expandText = ""
        var contentText = ""
        var collapsed = true

        attrs?.let {
            // Recycled in finally so the typed array is released even if reading an attribute
            // throws.
            val ta = context.theme.obtainStyledAttributes(it, R.styleable.ExpandableTextView, 0, 0)
            try {
                expandText = ta.getString(R.styleable.ExpandableTextView_expand_action_text) ?: expandText
                contentText = ta.getString(R.styleable.ExpandableTextView_text) ?: contentText
                collapsed = ta.getBoolean(R.styleable.ExpandableTextView_collapsed, collapsed)
            } finally {
                ta.recycle()
            }
        }

        setText(contentText)
        setExpandActionText(expandText)
        // Set after the text. The field starts as true, so only a false attribute value gets past
        // the early return and changes maxLines here.
        isCollapsed = collapsed
        // Goes through the setter so the line limit, the "read more" visibility and the listener
        // all update together.
        binding.readMore.setOnClickListener { isCollapsed = !isCollapsed }
    }

    companion object {
        /**
         * Line limit applied while collapsed.
         */
        private const val MAX_LINES = 3
    }
}
