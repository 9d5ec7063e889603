/*
 * Renders a card banner with overline, title, description and action texts, a chevron and a row of
 * small images, and exposes each part as an Epoxy model prop. Every constructor inflates the
 * layout through setupViews, which reads optional XML text attributes and passes them to the same
 * public setters that Epoxy calls, so XML and model values take one path. Text setters fill their
 * view through setTextAndVisibility, and the overline setter also moves the title and card
 * margins. The four image setters share one container and each clears it before filling it, so the
 * last call wins.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetTopicBannerBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl

/**
 * Epoxy generates a model from the annotated setters and sizes the view to match the parent's
 * width and wrap its content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicBanner : FrameLayout {

    /**
     * Assigned in setupViews, which every constructor calls before any setter can run, so the
     * lateinit is always initialised before use.
     */
    private lateinit var binding: WidgetTopicBannerBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    @TextProp
    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        binding.action.setTextAndVisibility(text)
    }

    /**
     * Props in the card_color group are alternatives to one another, and the default of white
     * applies when none of them is set on the model.
     */
    @ModelProp(group = "card_color")
    @JvmOverloads
    fun setCardBackgroundColor(@ColorInt color: Int = Color.WHITE) {
        binding.card.setCardBackgroundColor(color)
    }

    @Deprecated(
        "Use attributes for colors " +
            "instead of resources setCardBackgroundColorAttr()",
        replaceWith = ReplaceWith("setCardBackgroundColorAttr()")
    )
    @ModelProp(group = "card_color")
    fun setCardBackgroundColorRes(@ColorRes color: Int) {
        binding.card.setCardBackgroundColor(ContextCompat.getColor(context, color))
    }

    @ModelProp(group = "card_color")
    fun setCardBackgroundColorAttr(@AttrRes color: Int) {
        binding.card.setCardBackgroundColor(context.getColorFromAttr(color))
    }

    @TextProp
    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.setTextAndVisibility(text)
    }

    /**
     * INVISIBLE rather than GONE keeps the chevron's space, so hiding it does not shift the rest
     * of the layout.
     */
    @ModelProp
    fun setChevronVisibility(visible: Boolean) {
        if (visible) {
            binding.chevron.visibility = View.VISIBLE
        } else {
            binding.chevron.visibility = View.INVISIBLE
        }
    }

    @ModelProp(group = "images")
    @JvmOverloads
    fun setImageContentIds(contentIds: List<String> = emptyList()) {
        // The container is cleared first so repeated binds replace the images instead of
        // appending, and an empty list leaves the row empty.
        binding.imageLayout.removeAllViews()
        contentIds.forEach {
            // Each entry gets a new 40dp square ImageView with a right margin of spacing_half, so
            // three ids give three views laid out in order.
            val imageView = ImageView(context)
            binding.imageLayout.addView(
                imageView,
                MarginLayoutParams(
                    context.dpToPx(40),
                    context.dpToPx(40)
                ).apply {
                    rightMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                }
            )
            imageView.loadContent(it)
        }
    }

    /**
     * Same layout as setImageContentIds, but each view shows a local drawable resource instead of
     * loading content.
     */
    @ModelProp(group = "images")
    fun setImageResources(imageResIds: List<Int>) {
        binding.imageLayout.removeAllViews()
        imageResIds.forEach {
            val imageView = ImageView(context)
            binding.imageLayout.addView(
                imageView,
                MarginLayoutParams(
                    context.dpToPx(40),
                    context.dpToPx(40)
                ).apply {
                    rightMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                }
            )
            imageView.setImageResource(it)
        }
    }

    /**
     * Same layout as setImageContentIds, but each view loads its image from a URL.
     */
    @ModelProp(group = "images")
    fun setImageUrls(imageUrls: List<String>) {
        binding.imageLayout.removeAllViews()
        imageUrls.forEach {
            val imageView = ImageView(context)
            binding.imageLayout.addView(
                imageView,
                MarginLayoutParams(
                    context.dpToPx(40),
                    context.dpToPx(40)
                ).apply {
                    rightMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                }
            )
            imageView.loadUrl(it)
        }
    }

    @ModelProp(group = "images")
    fun setImages(images: List<Image>) {
        binding.imageLayout.removeAllViews()
        images.forEach {
            val imageView = ImageView(context)
            binding.imageLayout.addView(
                imageView,
                MarginLayoutParams(
                    context.dpToPx(40),
                    context.dpToPx(40)
                ).apply {
                    rightMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                }
            )
            // Lets one list mix image kinds, choosing the loader per entry by its Image subtype.
            when (it) {
                is Image.ContentIdImage -> imageView.loadContent(it.id)
                is Image.UrlImage -> imageView.loadUrl(it.url)
            }
        }
    }

    /**
     * A null listener clears the click handler. The button accessibility role is only applied when
     * a listener is given.
     */
    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: OnClickListener? = null) {
        binding.card.setOnClickListener(listener)
        if (listener != null) binding.card.setAccessibilityRoleAsButton()
    }

    @TextProp
    @JvmOverloads
    fun setOverlineText(text: CharSequence = "") {
        binding.overline.setTextAndVisibility(text)
        // Despite its name, this holds the title's params. The title's top margin is what changes
        // with the overline.
        val overlineParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
        // The card's params are changed in place rather than reassigned.
        val cardParams = binding.card.layoutParams as FrameLayout.LayoutParams
        // With no overline, the title sits spacing_one from the top and the card has no top
        // margin. With an overline, the title drops to spacing_two_and_half and the card moves
        // down by spacing_three_quarters.
        if (text.isEmpty()) {
            overlineParams.topMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_one)
            cardParams.topMargin = 0
        } else {
            overlineParams.topMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_two_and_half)
            cardParams.topMargin = context.getDimensionPixelSizeFromAttr(R.attr.spacing_three_quarters)
        }
        // Reassigning the params makes the view take the new title margin.
        binding.title.layoutParams = overlineParams
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        // Requires the view to already have MarginLayoutParams, as in a parent that sets them; if
        // layoutParams is null or of another type, the cast throws.
        val margin = layoutParams as MarginLayoutParams
        // Each side of spacingAttrRes is resolved to pixels against the current context
        val top = TopSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val bottom = BottomSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val start = LeftSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val end = RightSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        // The start and end values are passed as left and right margins, and reassigning
        // layoutParams applies them.
        margin.setMargins(start, top, end, bottom)
        layoutParams = margin
    }

    @TextProp
    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    /**
     * Takes a null attributeSet when the view is built from code, in which case every text stays
     * empty.
     */
    private fun setupViews(context: Context, attributeSet: AttributeSet? = null) {
        // Inflates with attachToParent true, so the binding's views become children of this
        // FrameLayout.
        binding = WidgetTopicBannerBinding.inflate(getLayoutInflator(), this, true)
        var overlineText = ""
        var titleText = ""
        var descriptionText = ""
        var actionText = ""
        attributeSet?.let {
            // Only the TopicBanner attributes in the XML are read. No default style attribute or
            // resource is passed.
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.TopicBanner, 0, 0
            )
            // The finally block recycles the TypedArray even if reading a string throws.
            try {
                // A missing attribute becomes an empty string rather than null, which the text
                // setters accept.
                titleText = typedArray.getString(R.styleable.TopicBanner_title_text) ?: ""
                actionText = typedArray.getString(R.styleable.TopicBanner_action_text) ?: ""
                overlineText = typedArray.getString(R.styleable.TopicBanner_overline_text) ?: ""
                descriptionText = typedArray.getString(R.styleable.TopicBanner_description_text) ?: ""
            } finally {
                typedArray.recycle()
            }
        }
        // All four setters run even with no attributes, so each view always starts in the state it
        // gets for empty text, and the overline margins are always applied.
        setOverlineText(overlineText)
        setActionText(actionText)
        setTitleText(titleText)
        setDescriptionText(descriptionText)
    }
}
