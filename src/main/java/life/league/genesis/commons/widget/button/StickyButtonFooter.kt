/*
 * A footer view, generated as an Epoxy model, that shows a title, an HTML description and a
 * primary button, and can animate its height open or closed. Every constructor goes through init,
 * which inflates the binding and routes any XML attributes through the same setters that Epoxy
 * calls. animateAndHide and animateAndShow treat a footer height of zero as hidden. Both hand
 * their start and end heights to startHeightAnimation, which resizes binding.container over
 * animationDuration.
 */
package life.league.genesis.commons.widget.button

import android.animation.Animator.AnimatorListener
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelProp.Option.IgnoreRequireHashCode
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import kotlin.jvm.JvmOverloads

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetStickyButtonFooterBinding
import life.league.genesis.commons.extension.getIntegerFromAttr
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setHeight

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class StickyButtonFooter : LinearLayout {
    private lateinit var binding: WidgetStickyButtonFooterBinding

    /**
     * Property initializers run before the constructor bodies, so a value that init reads from XML
     * replaces this theme default.
     */
    private var animationDuration: Long = context.getIntegerFromAttr(R.attr.duration_base).toLong()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
    ) : super(
        context,
        attributeSet,
    ) {
        init(context, attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int,
    ) : super(
        context,
        attributeSet,
        defStyleAttr,
    ) {
        init(context, attributeSet)
    }

    @ModelProp(
        options = [IgnoreRequireHashCode]
    )
    @JvmOverloads
    fun animateAndHide(listener: AnimatorListener? = null) {
        // A null listener makes this a no-op, so an Epoxy model that leaves the prop unset never
        // animates. A footer that is already at height zero is also skipped.
        if (listener == null || isHidden) return

        startHeightAnimation(
            startValue = height,
            endValue = 0,
            listener = listener,
        )
    }

    @ModelProp(
        options = [IgnoreRequireHashCode]
    )
    @JvmOverloads
    fun animateAndShow(listener: AnimatorListener? = null) {
        if (listener == null || !isHidden) return

        // Measuring at the exact current width with an unbounded height gives the content's
        // natural height. For example, a collapsed footer whose content needs 120px animates from
        // 0 to 120.
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )

        startHeightAnimation(
            startValue = height,
            endValue = measuredHeight,
            listener = listener,
        )
    }

    @CallbackProp
    @JvmOverloads
    fun setButtonOnClickListener(listener: View.OnClickListener? = null) {
        binding.primaryButton.setOnClickListener(listener)
    }

    @TextProp
    @JvmOverloads
    fun setButtonText(title: CharSequence = "") {
        binding.primaryButton.text = title
        // An empty title hides the button entirely, not just its text.
        binding.primaryButton.toggleGoneVisibility(title.isNotEmpty())
    }

    @CallbackProp
    @JvmOverloads
    fun setDescriptionOnCLickListener(listener: View.OnClickListener? = null) {
        // Only a non-null listener marks the description clickable. Passing null clears the
        // listener but leaves the clickable flag as it was.
        listener?.let {
            binding.description.isClickable = true
        }
        binding.description.setOnClickListener(listener)
    }

    @TextProp
    @JvmOverloads
    fun setDescriptionText(sequence: CharSequence? = "") {
        // Only null hides the description. The default empty string keeps it visible with blank
        // text.
        if (sequence != null) {
            with(binding.description) {
                setTextFromHtmlModeCompact(sequence.toString())
                setTextStyle(Typeface.NORMAL)
                setTextGravity(Gravity.CENTER)
                visibility = VISIBLE
            }
        } else {
            binding.description.visibility = GONE
        }
    }

    @TextProp
    @JvmOverloads
    fun setTitleText(sequence: CharSequence? = "") {
        binding.title.setTextAndVisibility(sequence)
        // The title is announced as a heading only when it has text.
        ViewCompat.setAccessibilityHeading(binding.title, !sequence.isNullOrEmpty())
    }

    private fun init(context: Context, attributeSet: AttributeSet? = null) {
        // Inflating with this as the parent attaches the layout's views directly into the footer.
        binding = WidgetStickyButtonFooterBinding.inflate(layoutInflator, this)

        // Views built in code have no attributes, so their texts stay as inflated until the
        // setters are called.
        attributeSet?.let {
            val a = context.theme.obtainStyledAttributes(
                attributeSet, R.styleable.StickyButtonFooter, 0, 0
            )

            val title_text: String
            val description_text: String
            val button_text: String
            try {
                title_text = a.getString(R.styleable.StickyButtonFooter_title_text).orEmpty()
                description_text = a.getString(R.styleable.StickyButtonFooter_description_text).orEmpty()
                button_text = a.getString(R.styleable.StickyButtonFooter_button_text).orEmpty()
                // When the attribute is absent, this falls back to the same theme duration as the
                // field's initializer.
                animationDuration = a.getInt(
                    R.styleable.StickyButtonFooter_animation_duration,
                    context.getIntegerFromAttr(R.attr.duration_base)
                ).toLong()
            } finally {
                // Recycling in finally releases the TypedArray even if a read throws. The setters
                // run only after all values are copied out.
                a.recycle()
            }
            setTitleText(title_text)
            setDescriptionText(description_text)
            setButtonText(button_text)
        }
    }

    /**
     * A footer that has not been laid out yet also reads as hidden.
     */
    private val isHidden: Boolean
        get() = height == 0

    private fun startHeightAnimation(
        startValue: Int,
        endValue: Int,
        listener: AnimatorListener? = null,
    ) {
        ValueAnimator.ofInt(startValue, endValue)
            .apply {
                addUpdateListener {
                    // Each frame writes the interpolated height to the container rather than to
                    // the footer itself.
                    binding.container.setHeight(it.animatedValue as Int)
                }
                // The listener is added before start(), so it also receives the start callback.
                listener?.let(::addListener)
                duration = animationDuration
                start()
            }
    }

    @ModelProp
    fun setButtonImage(imageUrl: String?) {
        // A null or empty URL leaves whatever trailing image was set before.
        if (!imageUrl.isNullOrEmpty()) {
            binding.primaryButton.setTrailingButtonImageUrl(imageUrl)
        }
    }

    @ModelProp
    fun setButtonImageContentDescription(imageContentDescription: String?) {
        binding.primaryButton.setTrailingButtonImageContentDescription(imageContentDescription)
    }
}
