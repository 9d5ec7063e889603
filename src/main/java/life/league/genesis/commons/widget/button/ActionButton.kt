/*
 * Shows a full-width button with an icon, a label and a progress bar, and can swap the content for
 * the progress bar while loading. Constructors inflate the binding and then apply the text and
 * image read from the Button styled attributes. Three setters share the Epoxy "image" group, so a
 * model supplies the icon as a Drawable, a content id or a drawable resource. The loading methods
 * toggle visibility on the progress bar, icon and label.
 */
package life.league.genesis.commons.widget.button

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetActionButtonBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.toggleInvisibleVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ActionButton : FrameLayout {

    /**
     * Assigned in setupViews during construction; it is public, so callers can reach the inner
     * views directly.
     */
    lateinit var binding: WidgetActionButtonBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    /**
     * IgnoreRequireHashCode lets a Drawable, which has no value-based hashCode, serve as a model
     * prop.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode], group = "image")
    @JvmOverloads
    fun setImageSrc(drawable: Drawable? = null) {
        binding.buttonIcon.setImageDrawable(drawable)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) =
        updateMargins(spacingAttrRes)

    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: OnClickListener? = null) {
        // The listener is on the root, so a tap anywhere on the button triggers it.
        binding.root.setOnClickListener(listener)
    }

    @TextProp
    @JvmOverloads
    fun setText(text: CharSequence = "") {
        binding.buttonText.text = text
    }

    private fun setProgressColor(@AttrRes color: Int) = with(binding.progressBar) {
        // mutate gives this progress bar its own drawable state, so the color filter does not
        // spread to other views sharing the same drawable.
        val drawable = binding.progressBar.indeterminateDrawable.mutate()
        // From API 29 BlendModeColorFilter is used; older versions fall back to the PorterDuff
        // filter, both with SRC_IN so the drawable keeps its shape but takes the theme color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(
                this@ActionButton.context.getColorFromAttr(color),
                BlendMode.SRC_IN,
            )
        } else {
            drawable.setColorFilter(
                this@ActionButton.context.getColorFromAttr(color),
                PorterDuff.Mode.SRC_IN,
            )
        }
        // Reassigning the drawable makes the progress bar use the filtered copy.
        indeterminateDrawable = drawable
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        binding = WidgetActionButtonBinding.inflate(layoutInflator, this, true)
        var text = ""
        var image: Drawable? = null
        attrs?.run {
            context.theme.obtainStyledAttributes(this, R.styleable.Button, 0, 0).apply {
                try {
                    // A missing text attribute becomes an empty label instead of null.
                    text = getString(R.styleable.Button_text) ?: ""
                    image = getDrawable(R.styleable.Button_image_src)
                } finally {
                    recycle()
                }
            }
        }
        // image stays null without an image attribute, which leaves the icon empty.
        setImageSrc(image)
        setText(text)
    }

    @ModelProp(group = "image")
    fun setImageContentId(contentId: String) {
        binding.buttonIcon.loadContent(contentId)
    }

    @ModelProp(options = [], group = "image")
    fun setImageResourceId(@DrawableRes drawable: Int) {
        binding.buttonIcon.setImageResource(drawable)
    }

    /**
     * Turns the progress bar off and the icon and label back on, and makes the root clickable.
     */
    fun setLoadingStateOff() {
        binding.progressBar.toggleInvisibleVisibility(false)
        binding.buttonIcon.toggleInvisibleVisibility(true)
        binding.buttonText.toggleInvisibleVisibility(true)
        binding.root.isClickable = true
    }

    /**
     * Turns the progress bar on and the icon and label off, and sets the root clickable.
     */
    fun setLoadingStateOn() {
        binding.progressBar.toggleInvisibleVisibility(true)
        binding.buttonIcon.toggleInvisibleVisibility(false)
        binding.buttonText.toggleInvisibleVisibility(false)
        binding.root.isClickable = true
    }
}
