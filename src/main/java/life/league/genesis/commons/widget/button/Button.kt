/*
 * A composite button view, usable from XML and as an Epoxy model view, that inflates a text label,
 * leading and trailing icons and a progress bar into itself. Each constructor ends in setupViews,
 * which inflates the binding, sets padding and accessibility, then applies the XML style, text and
 * leading image through the same public setters the Epoxy model calls. setButtonStyle picks
 * background, text color and progress tint per style and records in isClickableByStyle whether the
 * style permits clicks. setLoadingStateOff reads that flag back to restore clickability. Click
 * listeners and clickability are mirrored onto the text view so a tap on the label acts as a tap
 * on the button.
 */
package life.league.genesis.commons.widget.button

import android.content.Context
import android.content.res.TypedArray
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetButtonBinding
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getColorStateListFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.setHeight
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadUrl
import life.league.genesis.core.imageloader.ImageScaleType

/**
 * Epoxy generates a model from the annotated setters below; with autoLayout the model builds this
 * view from code using the single-Context constructor, with width matching the parent and height
 * wrapping content.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class Button : FrameLayout {

    /**
     * Assigned in setupViews, which every constructor calls first in its body; every setter below
     * dereferences it.
     */
    private lateinit var binding: WidgetButtonBinding

    /** Whether the current button style allows clicks. */
    private var isClickableByStyle = true

    constructor(
        context: Context
    ) : super(context) {
        setupViews(context, null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    @ModelProp
    @JvmOverloads
    fun setButtonStyle(@ButtonStyle buttonStyle: Int = BUTTON_STYLE_PRIMARY) {
        // Recorded before the style branches so that setLoadingStateOff can later restore the
        // clickability this style allows.
        isClickableByStyle = buttonStyle != BUTTON_STYLE_DISABLED
        when (buttonStyle) {
            BUTTON_STYLE_SECONDARY -> {
                background = getDrawable(context, R.drawable.background_button_secondary)
                binding.buttonText.setTextColor(
                    getColorStateListFromAttr(
                        context,
                        R.attr.color_secondary_text_hovered,
                        R.attr.color_secondary_text_default
                    )
                )
                setProgressColor(R.attr.color_secondary_text_default)
                isClickable = true
            }
            // This branch and the minimal-gray one do not call setProgressColor, so the progress
            // tint stays as the previous style left it.
            BUTTON_STYLE_DISABLED -> {
                background = getDrawable(context, R.drawable.background_button_disabled)
                binding.buttonText.setTextColor(
                    getColorFromAttr(
                        context,
                        R.attr.color_interactive_action_subdued
                    )
                )
                isClickable = false
            }
            BUTTON_STYLE_MINIMAL -> {
                background = getDrawable(context, R.drawable.background_button_minimal)
                binding.buttonText.setTextColor(
                    getColorStateListFromAttr(
                        context,
                        R.attr.color_secondary_text_hovered,
                        R.attr.color_secondary_text_default
                    )
                )
                setProgressColor(R.attr.color_tertiary_text_default)
                isClickable = true
            }
            BUTTON_STYLE_MINIMAL_GRAY -> {
                background = getDrawable(context, R.drawable.background_border_gray)
                binding.buttonText.setTextColor(
                    getColorFromAttr(
                        context,
                        R.attr.color_tertiary_text_default
                    )
                )
                isClickable = true
            }
            BUTTON_STYLE_DANGER -> {
                background = getDrawable(context, R.drawable.selector_button_secondary_critical)
                binding.buttonText.setTextColor(
                    getColorStateListFromAttr(
                        context,
                        R.attr.color_secondary_text_critical_hovered,
                        R.attr.color_on_surface_text_critical
                    )
                )
                setProgressColor(R.attr.color_on_surface_text_critical)
                isClickable = true
            }
            BUTTON_STYLE_DANGER_PRIMARY -> {
                background = getDrawable(context, R.drawable.background_button_danger_primary)
                binding.buttonText.setTextColor(
                    getColorFromAttr(
                        context,
                        R.attr.color_primary_text_critical_default
                    )
                )
                setProgressColor(R.attr.color_on_surface_text_primary)
                isClickable = true
            }
            BUTTON_STYLE_MINIMAL_SECONDARY -> {
                background = getDrawable(context, R.drawable.selector_button_tertiary_quiet)
                binding.buttonText.setTextColor(
                    getColorStateListFromAttr(
                        context,
                        R.attr.color_tertiary_text_hovered,
                        R.attr.color_tertiary_text_default
                    )
                )
                setProgressColor(R.attr.color_tertiary_text_default)
                isClickable = true
            }
            else -> {
                // Any unrecognized integer, including an out-of-range button_style value from XML,
                // gets the primary look and stays clickable.
                background = getDrawable(context, R.drawable.background_button_primary)
                binding.buttonText.setTextColor(
                    getColorFromAttr(
                        context,
                        R.attr.color_primary_text_default
                    )
                )
                setProgressColor(R.attr.color_on_surface_text_primary)
                isClickable = true
            }
        }
    }

    @ModelProp
    @JvmOverloads
    fun setDrawableBackground(@DrawableRes background: Int = 0) {
        // Zero means no resource and leaves the current background in place, so the default
        // argument changes nothing.
        if (background != 0) this.background = getDrawable(context, background)
    }

    @TextProp
    @JvmOverloads
    fun setText(text: CharSequence = "") {
        binding.buttonText.text = text
    }

    @ModelProp
    @JvmOverloads
    fun setHeightInDp(height: Int = DEFAULT_BUTTON_HEIGHT_DP) {
        // The height is given in dp and converted to pixels for the current context before being
        // applied.
        setHeight(context.dpToPx(height))
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    /**
     * Drawables have no value-based hashCode, so Epoxy is told not to require one. Props sharing
     * group image are alternatives in the generated model: only the one set is applied, and if
     * none is set the default setImageSrc(null) runs.
     */
    @ModelProp(
        group = "image",
        options = [ModelProp.Option.IgnoreRequireHashCode]
    )
    @JvmOverloads
    fun setImageSrc(image: Drawable? = null) {
        binding.buttonIcon.setImageDrawableAndVisibility(image)
    }

    @ModelProp(group = "image")
    fun setImageResource(@DrawableRes resId: Int) {
        binding.buttonIcon.setImageResourceAndVisibility(resId)
    }

    @ModelProp(group = "image")
    fun setImageUrl(url: String?) {
        // A null or empty URL leaves the leading icon exactly as it was; it is neither hidden nor
        // cleared here.
        if (!url.isNullOrEmpty()) {
            binding.buttonIcon.visibility = VISIBLE
            binding.buttonIcon.loadUrl(url)
        }
    }

    @ModelProp(group = "image")
    fun setTrailingButtonImageUrl(url: String?) {
        // Same rule as the leading icon: a null or empty URL changes nothing. The image is loaded
        // with FIT_CENTER scaling.
        if (!url.isNullOrEmpty()) {
            binding.buttonTrailingIcon.visibility = VISIBLE
            binding.buttonTrailingIcon.loadUrl(url, ImageScaleType.FIT_CENTER)
        }
    }

    @ModelProp(group = "image")
    fun setTrailingButtonImageContentDescription(contentDescription: String?) {
        // Null clears any description the trailing icon had.
        binding.buttonTrailingIcon.contentDescription = contentDescription
    }

    @ModelProp
    @JvmOverloads
    fun setLoadingState(isLoading: Boolean = false) {
        if (isLoading) setLoadingStateOn() else setLoadingStateOff()
    }

    fun setLoadingStateOn() {
        // The progress bar is sent a focus event so accessibility services move to it, and its
        // state description set in setupViews says it is loading.
        binding.progressBar.visibility = VISIBLE
        binding.progressBar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // INVISIBLE rather than GONE keeps the content's space in layout, so the button does not
        // shrink while loading.
        binding.buttonContent.visibility = INVISIBLE
        // Goes through the setClickable override, so the label stops taking clicks too.
        isClickable = false
    }

    fun setLoadingStateOff() {
        binding.progressBar.visibility = GONE
        binding.buttonContent.visibility = VISIBLE
        // Restores the style's permission rather than true: a button styled BUTTON_STYLE_DISABLED
        // stays unclickable after loading ends.
        isClickable = isClickableByStyle
        binding.buttonText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: View.OnClickListener? = null) {
        Log.i("ars", listener.toString())
        // binding.root is this button (a merge layout), so its setOnClickListener below also
        // passes clicks on the text on to the whole button.
        binding.root.setOnClickListener(listener)
    }

    /**
     * Every listener set on this view, including through setOnClick, arrives here; a null listener
     * clears both the button's and the label's.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Clicks on the text are reported as clicks on the whole button
        binding.buttonText.setOnClickListener(l?.let { View.OnClickListener { _ -> it.onClick(this) } })
    }

    fun getText(): CharSequence? = binding.buttonText.text

    /** The label in property form, as callers read and write it. */
    var text: CharSequence?
        @JvmName("textProperty") get() = getText()
        /**
         * Both accessors carry JvmName because a property named text would otherwise compile to
         * getText() and setText(CharSequence), clashing on the JVM with the methods above. Setting
         * null stores an empty label.
         */
        @JvmName("textProperty") set(value) = setText(value ?: "")

    /**
     * The label has its own click listener, so without mirroring it would still react to taps
     * after the button is made unclickable.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        binding.buttonText.isClickable = clickable
    }

    private fun setProgressColor(@AttrRes progressColor: Int) {
        // mutate() gives this progress bar its own drawable state, so the tint does not spread to
        // other views sharing the same drawable.
        val secondDrawable: Drawable = binding.progressBar.indeterminateDrawable.mutate()
        // BlendModeColorFilter exists from API 29 (Q); older versions use the PorterDuff overload.
        // SRC_IN paints the theme color over the drawable's shape while keeping its alpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            secondDrawable.colorFilter =
                BlendModeColorFilter(getColorFromAttr(context, progressColor), BlendMode.SRC_IN)
        } else {
            secondDrawable.setColorFilter(
                getColorFromAttr(context, progressColor),
                PorterDuff.Mode.SRC_IN
            )
        }
        binding.progressBar.indeterminateDrawable = secondDrawable
    }

    private fun setupViews(context: Context, attrs: AttributeSet?) {
        // Runs before anything else touches binding; the inflated children are attached to this
        // view.
        binding = WidgetButtonBinding.inflate(getLayoutInflator(), this)
        setAccessibilityRoleAsButton()
        ViewCompat.setStateDescription(
            binding.progressBar,
            context.getString(R.string.genesis_loading)
        )

        // Horizontal padding uses the theme's spacing_two and vertical padding its
        // spacing_three_quarters.
        setPadding(
            getDimensionPixelSizeFromAttr(context, R.attr.spacing_two),
            getDimensionPixelSizeFromAttr(context, R.attr.spacing_three_quarters),
            getDimensionPixelSizeFromAttr(context, R.attr.spacing_two),
            getDimensionPixelSizeFromAttr(context, R.attr.spacing_three_quarters)
        )

        // Defaults used when the view is built from code with no attributes: primary style, no
        // leading icon, empty label.
        var buttonStyle: Int = BUTTON_STYLE_PRIMARY
        var leadingDrawable: Drawable? = null
        var text = ""

        attrs?.let {
            val typedArray: TypedArray =
                context.theme.obtainStyledAttributes(it, R.styleable.Button, 0, 0)
            // recycle() sits in finally so the typed array is released even if reading an
            // attribute throws.
            try {
                buttonStyle =
                    typedArray.getInteger(R.styleable.Button_button_style, BUTTON_STYLE_PRIMARY)
                text = typedArray.getString(R.styleable.Button_text) ?: ""
                leadingDrawable = typedArray.getDrawable(R.styleable.Button_image_src)
            } finally {
                typedArray.recycle()
            }
        }
        // Applied through the public setters so XML-built and Epoxy-built buttons share one path;
        // the style goes first because it sets the text color before the label is filled.
        setButtonStyle(buttonStyle)
        setImageSrc(leadingDrawable)
        setText(text)
    }

    companion object {
        /**
         * Default for setHeightInDp, in dp, converted to pixels at the current density before use.
         */
        const val DEFAULT_BUTTON_HEIGHT_DP = 48
        /**
         * Integer codes read from the button_style attribute and passed to setButtonStyle.
         */
        const val BUTTON_STYLE_PRIMARY = 0
        const val BUTTON_STYLE_SECONDARY = 1
        const val BUTTON_STYLE_MINIMAL = 2
        const val BUTTON_STYLE_DISABLED = 3
        const val BUTTON_STYLE_MINIMAL_GRAY = 4
        const val BUTTON_STYLE_DANGER = 5
        const val BUTTON_STYLE_DANGER_PRIMARY = 6
        const val BUTTON_STYLE_MINIMAL_SECONDARY = 7

        /**
         * Lets lint flag plain integers passed where a style code is expected; flag = false means
         * one value at a time, not a bitmask.
         */
        @IntDef(
            BUTTON_STYLE_PRIMARY,
            BUTTON_STYLE_SECONDARY,
            BUTTON_STYLE_MINIMAL,
            BUTTON_STYLE_DISABLED,
            BUTTON_STYLE_MINIMAL_GRAY,
            BUTTON_STYLE_DANGER,
            BUTTON_STYLE_DANGER_PRIMARY,
            BUTTON_STYLE_MINIMAL_SECONDARY,
            flag = false
        )
        /**
         * Source retention: the annotation exists only for compile-time checks and is absent at
         * runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class ButtonStyle
    }
}
