/*
 * Custom ConstraintLayout that shows a banner with an icon, title, action text and caption. It can
 * be used from XML or as an Epoxy model view sized to match width and wrap height. Every
 * constructor inflates the binding and applies the styleable attributes through setupViews, so the
 * binding exists before any setter runs. The three image setters share the "image" prop group, so
 * only one of them applies per model. The text setters default to an empty string, and the click
 * setter falls back to a toast when given no listener.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetFullInformationBannerBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.setImageAttrResourceAndVisibility
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(
        autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class FullInformationalBanner : ConstraintLayout {

    /**
     * Assigned in setupViews, which every constructor calls. A setter reached before that
     * assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetFullInformationBannerBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    /**
     * IgnoreRequireHashCode lets a Drawable, which need not implement hashCode, serve as an Epoxy
     * prop. When the prop is left unset, null is the default and is passed straight on.
     */
    @ModelProp(group = "image", options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    fun setImageSrc(drawable: Drawable? = null) {
        binding.icon.setImageDrawableAndVisibility(drawable)
    }

    /**
     * When the model leaves this prop unset, a default SpacingAttrRes() is handed to
     * updateMargins.
     */
    @ModelProp
    @JvmOverloads
    fun setMarginRes(marginAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        this.updateMargins(marginAttrRes)
    }

    @TextProp
    @JvmOverloads
    fun setText(text: CharSequence = "") = binding.title.setText(text)

    @TextProp
    @JvmOverloads
    fun setActionTitle(actionTitle: CharSequence = "") = binding.actionText.setText(actionTitle)

    @TextProp
    @JvmOverloads
    fun setCaptionText(caption: CharSequence = "") = binding.caption.setText(caption)

    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: View.OnClickListener? = null) {
        // With a listener, the background receives clicks and this view gets the button
        // accessibility role. With null, the background instead gets a listener that shows a long
        // toast, and the button role is not set.
        if (listener != null) {
            binding.background.setOnClickListener(listener)
            this.setAccessibilityRoleAsButton()
        } else {
            binding.background.setOnClickListener {
                Toast.makeText(
                    context,
                    "No click listener set!",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    @ModelProp(group = "image")
    fun setImageAttr(@AttrRes attrRes: Int) = binding.icon.setImageAttrResourceAndVisibility(attrRes)

    @ModelProp(group = "image")
    fun setImageResourceId(@DrawableRes drawableRes: Int) =
        binding.icon.setImageResourceAndVisibility(drawableRes)

    fun setupViews(context: Context, attrs: AttributeSet? = null) {
        // Inflates the layout into this view itself and then marks the view focusable and
        // clickable, so the root can hold focus.
        binding = WidgetFullInformationBannerBinding.inflate(layoutInflator, this)
        isFocusable = true
        isClickable = true

        // With null attrs, as from the one-argument constructor, no XML values are present. Each
        // getString then returns null, which orEmpty turns into an empty string, and getDrawable
        // returns null for the icon.
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.FullInformationalBanner, 0, 0)
        try {
            setText(attributes.getString(R.styleable.FullInformationalBanner_text).orEmpty())
            setActionTitle(attributes.getString(R.styleable.FullInformationalBanner_action_text).orEmpty())
            setImageSrc(attributes.getDrawable(R.styleable.FullInformationalBanner_image_src))
            setCaptionText(attributes.getString(R.styleable.FullInformationalBanner_caption_text).orEmpty())
        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters throws.
            attributes.recycle()
        }
    }
}
