/*
 * Builds a footer view that inflates its layout into itself and fills a title, a description and a
 * primary button from XML attributes or from later setter calls. Every constructor funnels into
 * init, which must run before any setter because the binding is only assigned there. Each text
 * setter also drives visibility, so an empty value hides the matching child. The button's click
 * listener is passed straight to that button.
 */
package life.league.genesis.commons.widget.footer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.databinding.WidgetStickyRoundedFooterBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.toggleGoneVisibility

@Suppress("MemberVisibilityCanBePrivate")
class StickyRoundedFooter : FrameLayout {

    private lateinit var binding: WidgetStickyRoundedFooterBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, set: AttributeSet? = null) {
        binding = WidgetStickyRoundedFooterBinding.inflate(layoutInflator, this, true)
        val typedAttributes = context.theme.obtainStyledAttributes(
            set,
            ResourceIds.styleable.StickyRoundedFooter,
            0,
            0
        )
        try {
            // getString returns null for an attribute not set in XML; the empty-string fallback
            // means, for example, that the button collapses through toggleGoneVisibility(false).
            setDescriptionText(typedAttributes.getString(ResourceIds.styleable.StickyRoundedFooter_description_text) ?: "")

            setButtonText(typedAttributes.getString(ResourceIds.styleable.StickyRoundedFooter_button_text) ?: "")

            setTitleText(typedAttributes.getString(ResourceIds.styleable.StickyRoundedFooter_title_text) ?: "")
        }
        finally {
            // Recycled in finally so the TypedArray is released even if one of the setters throws.
            typedAttributes.recycle()
        }
    }

    fun setButtonOnClickListener(listener: OnClickListener? = null) {
        binding.primaryButton.setOnClickListener(listener)
    }

    fun setButtonText(title: CharSequence = "") {
        binding.primaryButton.text = title
        binding.primaryButton.toggleGoneVisibility(title.isNotEmpty())
    }

    fun setDescriptionText(title: CharSequence = "") {
        binding.description.setTextAndVisibility(title)
    }

    fun setTitleText(title: CharSequence = "") {
        binding.title.setTextAndVisibility(title)
    }
}
