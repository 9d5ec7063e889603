/*
 * A ConstraintLayout that shows a confirmation card with an optional image, overline, title,
 * description, alert and primary and secondary buttons, and also serves as an Epoxy model view.
 * Each constructor calls setupViews, which inflates the layout and then feeds XML attributes
 * through the same setters that Epoxy props call, so XML and model-driven setup share one path.
 * Several text setters show or hide their view from whether the text is empty. The image setters
 * share one Epoxy group, so a model supplies the image through only one of them.
 */
package life.league.genesis.commons.widget.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R as R_2
import life.league.genesis.commons.databinding.WidgetContentConfirmDialogBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageAttrResourceAndVisibility
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContentNoCrop
import life.league.genesis.core.extension.loadUrlAndSetVisibility

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContentConfirmDialog : ConstraintLayout {
    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setupViews(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        setupViews(attributeSet)
    }

    /**
     * Assigned only in setupViews; every setter reads it, so calling any setter before setupViews
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetContentConfirmDialogBinding

    @ModelProp
    @JvmOverloads
    fun setCenteredContent(isCentered: Boolean = false) {
        // The title's gravity is also set by setTitleCentered, and the later call wins; setupViews
        // calls that one after this, so the title ends up with whatever setTitleCentered sets.
        val centeredGravity = if (isCentered) Gravity.CENTER else Gravity.LEFT
        binding.title.gravity = centeredGravity
        binding.descriptionText.gravity = centeredGravity
        binding.overline.gravity = centeredGravity
        binding.alert.gravity = centeredGravity
    }

    /**
     * Drawable has no value-based hashCode, and this option lets Epoxy accept it as a prop anyway.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode], group = "image")
    @JvmOverloads
    fun setImageSrc(imageSrc: Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(imageSrc)
    }

    @ModelProp
    @JvmOverloads
    fun setTitleCentered(isCentered: Boolean = false) {
        binding.title.gravity = if (isCentered) Gravity.CENTER_HORIZONTAL else Gravity.START
    }

    @ModelProp
    @JvmOverloads
    fun setHideContent(shouldHide: Boolean = false) {
        // Passing false shows the content again (the overline and alert only with text, as their
        // setters do), so a recycled view does not keep an earlier model's hidden content. The
        // layout gives the primary button no margin of its own, so none is restored.
        if (shouldHide) {
            binding.title.visibility = View.GONE
            binding.descriptionText.visibility = View.GONE
            binding.overline.visibility = View.GONE
            binding.alert.visibility = View.GONE
            // Sets the button's margin to the theme's spacing_none value while the text above it
            // is hidden.
            binding.primaryButton.updateMargins(
                SpacingAttrRes(R_2.attr.spacing_none)
            )
        } else {
            binding.title.visibility = View.VISIBLE
            binding.descriptionText.visibility = View.VISIBLE
            // Reads the text already set, so hiding and then showing again leaves an empty
            // overline or alert gone rather than showing a blank line.
            binding.overline.isVisible = binding.overline.text.isNotEmpty()
            binding.alert.isVisible = binding.alert.text.isNotEmpty()
        }
    }

    @ModelProp
    @JvmOverloads
    fun useLinkMovementMethod(isEnabled: Boolean = false) {
        if (isEnabled) {
            // Needed for ClickableSpan links in the description to respond to taps; setting null
            // in the other branch stops a recycled view from keeping the earlier model's link
            // handling.
            binding.descriptionText.movementMethod = LinkMovementMethod()
        } else {
            binding.descriptionText.movementMethod = null
        }
    }

    @CallbackProp
    @JvmOverloads
    fun setPrimaryOnClickListener(clickListener: View.OnClickListener? = null) {
        // A null listener clears any listener an earlier model bound to this recycled view.
        binding.primaryButton.setOnClickListener(clickListener)
    }

    @CallbackProp
    @JvmOverloads
    fun setSecondaryOnClickListener(clickListener: View.OnClickListener? = null) {
        binding.secondaryButton.setOnClickListener(clickListener)
    }

    @TextProp
    @JvmOverloads
    fun setAlertText(alertText: CharSequence = "") {
        binding.alert.setTextAndVisibility(alertText)
    }

    @TextProp
    @JvmOverloads
    fun setDescription(description: CharSequence = "") {
        binding.descriptionText.text = description
    }

    @TextProp
    @JvmOverloads
    fun setOverlineText(overLineText: CharSequence = "") {
        binding.overline.setTextAndVisibility(overLineText)
    }

    @TextProp
    @JvmOverloads
    fun setPrimaryButtonText(primaryButtonText: CharSequence = "") {
        binding.primaryButton.text = primaryButtonText
    }

    @TextProp
    @JvmOverloads
    fun setSecondaryButtonText(secondaryButtonText: CharSequence = "") {
        // An empty label hides the whole button, so a single-action card passes "" here.
        binding.secondaryButton.isVisible = secondaryButtonText.isNotEmpty()
        binding.secondaryButton.text = secondaryButtonText
    }

    @TextProp
    @JvmOverloads
    fun setTitle(title: CharSequence = "") {
        binding.title.text = title
    }

    @ModelProp(group = "image")
    fun setImageResource(@DrawableRes imageResource: Int) {
        binding.image.setImageResourceAndVisibility(imageResource)
    }

    @ModelProp(group = "image")
    fun setImageUrl(imageUrl: String) {
        binding.image.loadUrlAndSetVisibility(imageUrl)
    }

    @ModelProp(group = "image")
    fun setImageAttr(@AttrRes imageAttr: Int) {
        binding.image.setImageAttrResourceAndVisibility(imageAttr)
    }


    @ModelProp(group = "image")
    fun setImageContentId(contentId: String) {
        // A blank id such as "  " hides the image, but the load helper is still called with it.
        binding.image.isVisible = contentId.isNotBlank()
        binding.image.loadContentNoCrop(contentId)
    }

    fun setupViews(attrs: AttributeSet? = null) {
        // Attaches the inflated layout as a child of this view, so it must run before any setter
        // touches the binding.
        binding = WidgetContentConfirmDialogBinding.inflate(layoutInflator, this, true)
        val styleable = R_2.styleable.ContentConfirmDialog

        // With null attrs, as from the one-argument constructor, every lookup falls back to its
        // default; getString returns null for a missing attribute, hence each ?: "".
        val typedArray = context.theme.obtainStyledAttributes(attrs, styleable, 0, 0)
        // The try/finally makes sure the TypedArray is recycled even if a setter throws.
        try {
            setCenteredContent(
                typedArray.getBoolean(R_2.styleable.ContentConfirmDialog_centered_content, false)
            )
            setImageSrc(typedArray.getDrawable(R_2.styleable.ContentConfirmDialog_image_src))
            // Title text is applied before setTitleCentered, and the centering there overrides the
            // gravity set by setCenteredContent.
            setTitle(typedArray.getString(R_2.styleable.ContentConfirmDialog_title_text) ?: "")
            setTitleCentered(
                typedArray.getBoolean(R_2.styleable.ContentConfirmDialog_title_centered, false)
            )
            setDescription(
                typedArray.getString(R_2.styleable.ContentConfirmDialog_description_text) ?: ""
            )
            setOverlineText(
                typedArray.getString(R_2.styleable.ContentConfirmDialog_overline_text) ?: ""
            )
            setAlertText(typedArray.getString(R_2.styleable.ContentConfirmDialog_alert_text) ?: "")
            setPrimaryButtonText(
                typedArray.getString(R_2.styleable.ContentConfirmDialog_primary_action_text) ?: ""
            )
            setSecondaryButtonText(
                typedArray.getString(R_2.styleable.ContentConfirmDialog_secondary_action_text) ?: ""
            )
            // Must run after the overline and alert setters: its false branch reads their text to
            // decide visibility, so calling it earlier would see empty text and hide them.
            setHideContent(
                typedArray.getBoolean(R_2.styleable.ContentConfirmDialog_hide_content, false)
            )
        } finally {
            typedArray.recycle()
        }
    }
}
