/*
 * Builds a full-width alert card with a title, a description and an action button, usable from XML
 * or as an Epoxy model view. Each constructor inflates the binding into this frame first and then
 * applies any title, action and description text read from the UrgentBanner styled attributes.
 * Epoxy calls the annotated setters afterwards; the text setters hide their view when the text is
 * empty, and setMarginRes rewrites the margins on the layout params the parent already assigned.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetUrgentBannerBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class UrgentBanner : FrameLayout {

    /**
     * Assigned in setupViews, which every constructor calls before returning, so all setters can
     * rely on it.
     */
    private lateinit var binding: WidgetUrgentBannerBinding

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
    fun setActionText(text: CharSequence = "") = with(binding) {
        button.text = text
        // The button is shown only for non-empty text, so the default empty string removes it from
        // the layout.
        button.toggleGoneVisibility(text.isNotEmpty())
    }

    /**
     * The background goes on the inner body view, not on this frame, and defaults to the primary
     * highlight card drawable.
     */
    @ModelProp
    @JvmOverloads
    fun setBodyBackground(@DrawableRes background: Int = R.drawable.background_card_primary_highlight) =
        binding.body.setBackgroundResource(background)

    @TextProp
    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.setTextAndVisibility(text)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) =
        (layoutParams as MarginLayoutParams).run {
            val top =
                TopSpacingResolver.resolveTopSpacing(context, "getContext(...)", spacingAttrRes, context)
            val bottom = BottomSpacingResolver.resolveBottomSpacingPixels(
                context,
                "getContext(...)",
                spacingAttrRes,
                context
            )
            val left =
                LeftSpacingResolver.resolveLeftSpacing(context, "getContext(...)", spacingAttrRes, context)
            val right =
                RightSpacingResolver.resolveRightSpacing(context, "getContext(...)", spacingAttrRes, context)
            // setMargins takes its arguments in left, top, right, bottom order, unlike the order
            // they are resolved above.
            setMargins(left, top, right, bottom)
            // Reassigning the params makes the view request a new layout, so the changed margins
            // take effect.
            layoutParams = this
        }

    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: OnClickListener? = null) {
        binding.button.setOnClickListener(listener)
    }

    @ModelProp
    @JvmOverloads
    fun setTitleDrawableStart(@DrawableRes res: Int = 0) {
        // Passing 0 sets no start drawable, which also clears an icon set by an earlier call.
        binding.title.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
    }

    @TextProp
    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        binding = WidgetUrgentBannerBinding.inflate(layoutInflator, this, true)

        // These stay empty when the view is built in code without attributes, so the setters below
        // hide every text view and the button.
        var description = ""
        var title = ""
        var action = ""
        attrs?.run {
            context.theme.obtainStyledAttributes(this, R.styleable.UrgentBanner, 0, 0).apply {
                try {
                    title = getString(R.styleable.UrgentBanner_title_text).orEmpty()
                    action = getString(R.styleable.UrgentBanner_action_text).orEmpty()
                    description = getString(R.styleable.UrgentBanner_description_text).orEmpty()
                } finally {
                    // Recycling in finally returns the TypedArray even if reading an attribute
                    // throws.
                    recycle()
                }
            }
        }
        setDescriptionText(description)
        setActionText(action)
        setTitleText(title)
    }
}
