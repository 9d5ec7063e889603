/*
 * Builds a conversation card that an Epoxy model, generated from the annotations, drives through
 * its public setters. Every constructor calls setupViews, which inflates the binding and then
 * sends optional XML attribute values through those same setters, so XML and model data take one
 * path. Each setter writes straight into a child view of the binding. Image props are grouped so
 * that only one setter per group applies. Offline mode shows or hides the overlay and action views
 * together.
 */
package life.league.genesis.commons.widget.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.databinding.WidgetConversationItemCardBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ConversationCard : LinearLayout {
    /**
     * Set once in setupViews during construction, and every setter reads it, so no setter may run
     * before a constructor has finished.
     */
    private lateinit var binding: WidgetConversationItemCardBinding

    /**
     * With no attributes, setupViews applies the defaults: empty texts, no image and offline off.
     */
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
     * A Drawable has no reliable hashCode, so Epoxy is told not to require one; in this group, a
     * later call to the resource overload replaces this one, and the reverse.
     */
    @ModelProp(group = "actionLeftImage", options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    fun setActionLeftImageSrc(drawable: Drawable? = null) {
        binding.actionLeftImage.setImageDrawable(drawable)
    }

    @ModelProp(group = "actionLeftImage")
    fun setActionLeftImageSrc(@DrawableRes res: Int) {
        binding.actionLeftImage.setImageResource(res)
    }

    @ModelProp(group = "actionRightImage", options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    fun setActionRightImageSrc(drawable: Drawable? = null) {
        binding.actionRightImage.setImageDrawable(drawable)
    }

    @ModelProp(group = "actionRightImage")
    fun setActionRightImageSrc(@DrawableRes res: Int) {
        binding.actionRightImage.setImageResource(res)
    }

    @TextProp
    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        // The text is parsed as HTML in legacy mode, so "<b>Hi</b>" shows Hi in bold. Visibility
        // is left as it is, unlike the other text setters.
        binding.description.text = HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    @ModelProp(group = "image", options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    fun setImageSrc(drawable: Drawable? = null) {
        binding.image.setImageDrawable(drawable)
    }

    val imageView: ImageView?
        get() = binding.image

    @ModelProp(group = "image")
    fun setImageSrc(@DrawableRes res: Int) {
        binding.image.setImageResource(res)
    }

    /**
     * The image group fills one view in three ways: a drawable, a resource id, or a content id
     * handed to loadContent.
     */
    @ModelProp(group = "image")
    fun setImageContentId(contentId: String) {
        binding.image.loadContent(contentId)
    }

    @ModelProp
    fun setOffline(isOffline: Boolean) {
        // true makes the overlay and all four action views VISIBLE, and false makes them GONE; no
        // case shows only some of them.
        val offlineVisibility = if (isOffline) VISIBLE else GONE
        binding.run {
            listOf(
                topOverlay,
                rightAction,
                leftAction,
                actionRightImage,
                actionLeftImage
            ).forEach { it.visibility = offlineVisibility }
        }
    }

    @TextProp
    @JvmOverloads
    fun setLeftActionText(text: CharSequence = "") {
        binding.leftAction.setTextAndVisibility(text)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The layout params must already be MarginLayoutParams, for example from a parent that
        // uses margins, or this cast throws.
        val marginParams = layoutParams as ViewGroup.MarginLayoutParams
        var topMargin: Int
        var bottomMargin: Int
        var leftMargin: Int
        var rightMargin: Int
        // Resolve each side's spacing attribute against the view's context
        context.run {
            topMargin = TopSpacingResolver.resolve(this, "getContext(...)", spacingAttrRes, this)
            bottomMargin = BottomSpacingResolver.resolve(this, "getContext(...)", spacingAttrRes, this)
            leftMargin = LeftSpacingResolver.resolve(this, "getContext(...)", spacingAttrRes, this)
            rightMargin = RightSpacingResolver.resolve(this, "getContext(...)", spacingAttrRes, this)
        }
        // setMargins takes left, top, right, bottom, which is not the order resolved above.
        marginParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        // Assigning the params again requests a new layout, so the changed margins take effect.
        layoutParams = marginParams
    }

    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: View.OnClickListener? = null) {
        // A null listener clears the handler, which Epoxy uses when it unbinds callback props.
        binding.root.setOnClickListener(listener)
    }

    @CallbackProp
    @JvmOverloads
    fun setOnLeftActionClick(listener: View.OnClickListener? = null) {
        // The text action and its image share one listener, so tapping either one runs the same
        // handler.
        binding.run {
            listOf(
                leftAction,
                actionLeftImage
            ).forEach { it.setOnClickListener(listener) }
        }
    }

    @CallbackProp
    @JvmOverloads
    fun setOnRightActionClick(listener: View.OnClickListener? = null) {
        binding.run {
            listOf(
                rightAction,
                actionRightImage
            ).forEach { it.setOnClickListener(listener) }
        }
    }

    @TextProp
    @JvmOverloads
    fun setRightActionText(text: CharSequence = "") {
        binding.rightAction.setTextAndVisibility(text)
    }

    @TextProp
    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    @TextProp
    @JvmOverloads
    fun setTopOverlayText(text: CharSequence = "") {
        binding.topOverlay.setTextAndVisibility(text)
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        // Attaches to this view, and must run before the setters below because they all read
        // binding.
        binding = WidgetConversationItemCardBinding.inflate(layoutInflator, this, true)

        var overlayText: String = ""
        var imageSrc: Drawable? = null
        var titleText: String = ""
        var descriptionText: String = ""
        var leftActionText: String = ""
        var rightActionText: String = ""
        var offline = false

        // The XML attributes are optional, and any missing one keeps its empty or false default.
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                attrs,
                ResourceIds.styleable.ConversationCard,
                0,
                0
            ).run {
                try {
                    overlayText = getString(ResourceIds.styleable.ConversationCard_overlay_text).orEmpty()
                    imageSrc = getDrawable(ResourceIds.styleable.ConversationCard_image_src)
                    titleText = getString(ResourceIds.styleable.ConversationCard_title_text).orEmpty()
                    descriptionText = getString(ResourceIds.styleable.ConversationCard_description_text).orEmpty()
                    leftActionText = getString(ResourceIds.styleable.ConversationCard_left_action_text).orEmpty()
                    rightActionText = getString(ResourceIds.styleable.ConversationCard_right_action_text).orEmpty()
                    offline = getBoolean(ResourceIds.styleable.ConversationCard_offline, false)
                } finally {
                    // Recycled in finally, so the TypedArray is released even if a read throws.
                    recycle()
                }
            }
        }

        // Offline is applied first and the text setters after it, so setTextAndVisibility on the
        // overlay and action texts runs after the offline pass.
        setOffline(offline)
        // imageSrc is typed Drawable?, so this calls the drawable overload, and null clears the
        // image.
        setImageSrc(imageSrc)
        setLeftActionText(leftActionText)
        setRightActionText(rightActionText)
        setDescriptionText(descriptionText)
        setTitleText(titleText)
        setTopOverlayText(overlayText)
    }
}
