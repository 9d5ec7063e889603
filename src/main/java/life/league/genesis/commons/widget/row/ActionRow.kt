/*
 * Builds an Epoxy row view with an optional icon, an overline, a title with a trailing indicator,
 * a body, a body subtitle, a chevron and a divider, all inflated through a view binding. Each
 * constructor calls setupViews, which inflates the binding and then feeds XML attributes through
 * the same setters that Epoxy-generated models call, so the binding exists before any setter runs.
 * The title text is also copied into the chevron's content description. setOnClick decides whether
 * the row is clickable, and its listener also drives the chevron and the ripple background.
 */
package life.league.genesis.commons.widget.row

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelProp.Option.IgnoreRequireHashCode
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
import com.airbnb.epoxy.TextProp
import kotlin.jvm.JvmOverloads
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetActionRowBinding
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getDrawableFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContentAndSetVisibility
import life.league.genesis.core.extension.loadUrlAndSetVisibility

/**
 * autoLayout makes Epoxy create this view itself, with match-parent width and wrap-content height.
 */
@ModelView(autoLayout = MATCH_WIDTH_WRAP_HEIGHT)
class ActionRow : FrameLayout {

    /**
     * Assigned in setupViews, which every constructor calls; a setter reached before that would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetActionRowBinding

    /**
     * With no AttributeSet, obtainStyledAttributes receives null, so every setup setter gets its
     * fallback value.
     */
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(context, attrs)
    }

    /**
     * Epoxy treats the "image" props as one group, so a model applies a single icon source per
     * bind.
     */
    @ModelProp(group = "image")
    fun setIconUrl(url: String) = binding.icon.loadUrlAndSetVisibility(url)

    @ModelProp(group = "image")
    fun setIconContentId(contentId: String) = binding.icon.loadContentAndSetVisibility(contentId)

    @ModelProp(group = "image")
    fun setIconImageResource(@DrawableRes resId: Int) =
        binding.icon.setImageResourceAndVisibility(resId)

    /**
     * IgnoreRequireHashCode allows a Drawable, which has no value-based hashCode, to be a prop, so
     * Epoxy compares it by instance.
     */
    @ModelProp(group = "image", options = [IgnoreRequireHashCode])
    @JvmOverloads
    fun setIconImageSrc(drawable: Drawable? = null) =
        binding.icon.setImageDrawableAndVisibility(drawable)

    /**
     * The drawable goes in the right slot of the title at its intrinsic size, and null clears any
     * earlier indicator.
     */
    @ModelProp(options = [IgnoreRequireHashCode])
    @JvmOverloads
    fun setTitleIndicatorSrc(drawable: Drawable? = null) =
        binding.title.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

    /**
     * Takes a resolved color int, unlike setBodyColor; the default resolves the theme attribute
     * when the call is made.
     */
    @ModelProp
    @JvmOverloads
    fun setTitleColor(titleColor: Int = context.getColorFromAttr(DEFAULT_TITLE_COLOR)) {
        binding.title.setTextColor(titleColor)
    }

    @TextProp
    @JvmOverloads
    fun setTitleText(text: CharSequence = "") = binding.title.setTextAndVisibility(text).also {
        binding.chevron.contentDescription = text
    }

    /**
     * Yields "" when the title holds no text.
     */
    fun getTitleText(): String = binding.title.text?.toString() ?: ""

    @TextProp
    @JvmOverloads
    fun setBodySubtitleText(text: CharSequence = "") =
        binding.bodySubtitle.setTextAndVisibility(text)

    /**
     * Expects a theme attribute rather than a color, and resolves it through getColorFromAttr.
     */
    @ModelProp
    @JvmOverloads
    fun setBodySubtitleColor(bodySubtitleColor: Int = DEFAULT_BODY_COLOR) {
        binding.bodySubtitle.setTextColor(context.getColorFromAttr(bodySubtitleColor))
    }

    @TextProp
    @JvmOverloads
    fun setBodyText(text: CharSequence = "") = binding.body.setTextAndVisibility(text)

    fun getBodyText(): String = binding.body.text?.toString() ?: ""

    @ModelProp
    @JvmOverloads
    fun setBodyColor(bodyColor: Int = DEFAULT_BODY_COLOR) {
        binding.body.setTextColor(context.getColorFromAttr(bodyColor))
    }

    @TextProp
    @JvmOverloads
    fun setOverlineText(text: CharSequence = "") = binding.overline.setTextAndVisibility(text)

    @ModelProp
    @JvmOverloads
    fun setShowChevron(isVisible: Boolean = true) {
        binding.chevron.toggleGoneVisibility(isVisible)
    }

    @ModelProp
    @JvmOverloads
    fun setShowDivider(isVisible: Boolean = false) {
        binding.divider.toggleGoneVisibility(isVisible)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) =
        updateMargins(spacingAttrRes)

    @CallbackProp
    @JvmOverloads
    fun setOnClick(
        listener: OnClickListener? = null
    ) {
        // The ripple applies only to a clickable row, because takeIf gives null and drops the
        // background when the listener is null.
        binding.innerLayout.background =
            context.getDrawableFromAttr(android.R.attr.selectableItemBackground)
                .takeIf { listener != null }
        binding.root.setOnClickListener(listener)
        // Cleared first so that a null listener leaves the chevron with no handler from an earlier
        // bind.
        binding.chevron.setOnClickListener(null)
        listener?.let {
            // The chevron forwards to the row's listener and passes the row, not the chevron, as
            // the clicked view.
            binding.chevron.setOnClickListener { listener.onClick(this) }
            binding.root.setAccessibilityRoleAsButton()
        }
    }

    /**
     * Example: MEDIUM makes the icon 48dp square, with a spacing_none left margin and a
     * spacing_one_and_half right margin. The cast requires the icon's parent to be a LinearLayout.
     */
    @ModelProp
    @JvmOverloads
    fun setIconSize(iconSize: IconSize = IconSize.SMALL) {
        (binding.icon.layoutParams as LinearLayout.LayoutParams).apply {
            height = context.dpToPx(iconSize.iconSizeInDp)
            width = context.dpToPx(iconSize.iconSizeInDp)
            leftMargin = context.getDimensionPixelSizeFromAttr(iconSize.startMarginRes)
            rightMargin = context.getDimensionPixelSizeFromAttr(iconSize.endMarginRes)
        }
        requestLayout()
    }

    @ModelProp
    @JvmOverloads
    fun setInnerLayoutMinHeight(@AttrRes minHeight: Int? = null) {
        // Null skips the update, so the inner layout keeps whatever minimum height it already has.
        minHeight?.let {
            binding.innerLayout.minimumHeight = context.getDimensionPixelSizeFromAttr(it)
            binding.innerLayout.requestLayout()
        }
    }

    @ModelProp
    @JvmOverloads
    fun setTitleStyleAttr(
            @AttrRes style: Int = R.attr.typography_subtitle_one
    ) = binding.title.setTextAppearanceFromAttr(style)

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        binding = WidgetActionRowBinding.inflate(getLayoutInflator(), this, true)
        // defStyleAttr and defStyleRes are passed as 0, so values come only from attrs and the
        // theme. The finally block recycles the TypedArray even if a setter throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ActionRow, 0, 0).apply {
            try {
                setIconImageSrc(getDrawable(R.styleable.ActionRow_icon_image_src))
                setTitleIndicatorSrc(getDrawable(R.styleable.ActionRow_title_right_indicator_src))
                setTitleText(getString(R.styleable.ActionRow_title_text) ?: "")
                setBodyText(getString(R.styleable.ActionRow_body_text) ?: "")
                setBodySubtitleText(getString(R.styleable.ActionRow_body_subtitle_text) ?: "")
                setOverlineText(getString(R.styleable.ActionRow_body_overline_text) ?: "")
                setTitleColor(
                    getColor(
                        R.styleable.ActionRow_title_color, context.getColorFromAttr(
                            DEFAULT_TITLE_COLOR
                        )
                    )
                )
                // Body colors are read as plain colors and set on the views directly, because
                // setBodyColor would treat its argument as an attribute.
                binding.body.setTextColor(
                    getColor(
                        R.styleable.ActionRow_body_color,
                        context.getColorFromAttr(DEFAULT_BODY_COLOR)
                    )
                )
                binding.bodySubtitle.setTextColor(
                    getColor(
                        R.styleable.ActionRow_body_subtitle_color,
                        context.getColorFromAttr(DEFAULT_BODY_COLOR)
                    )
                )
                setShowDivider(getBoolean(R.styleable.ActionRow_show_divider, false))
                // The icon_size attribute holds the ordinal of an IconSize entry
                setIconSize(IconSize.values()[getInt(R.styleable.ActionRow_icon_size, IconSize.SMALL.ordinal)])
            } finally {
                recycle()
            }
        }

        binding.chevron.contentDescription = getTitleText()
    }

    /**
     * Each entry pairs an edge length in dp with theme spacing attributes that setIconSize
     * converts into left and right margins in pixels.
     */
    enum class IconSize(
        internal val iconSizeInDp: Int,
        @AttrRes internal val startMarginRes: Int,
        @AttrRes internal val endMarginRes: Int
    ) {
        SMALL(24, R.attr.spacing_half, R.attr.spacing_one_and_half),
        MEDIUM(48, R.attr.spacing_none, R.attr.spacing_one_and_half),
        SEMI_LARGE(64, R.attr.spacing_none, R.attr.spacing_one),
        LARGE(80, R.attr.spacing_none, R.attr.spacing_one)
    }

    companion object {
        /**
         * Both defaults are theme attributes, not colors, so they must be resolved with
         * getColorFromAttr before use.
         */
        private val DEFAULT_TITLE_COLOR: Int = R.attr.color_on_surface_text_primary

        private val DEFAULT_BODY_COLOR: Int = R.attr.color_on_surface_text_subdued
    }
}
