/*
 * A FrameLayout that Epoxy can use as a model view: it inflates a layout holding a header widget,
 * a badge icon, a top badge icon, a row of images and a decorative swoop, then exposes one setter
 * per property. Each constructor runs setupViews, which inflates the binding, reads the XML
 * attributes, pushes them into the header and loads the swoosh drawable from the theme, falling
 * back to a bundled drawable. Most setters forward straight to binding.header; the rest drive the
 * badge, the image row, the top badge or the swoop colour. Setters sharing a group name are
 * alternatives, and Epoxy applies one of each group per model.
 */
package life.league.genesis.commons.widget.header

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.databinding.WidgetPageHeaderBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getDrawableFromAttr
import life.league.genesis.commons.extension.getDrawableFromAttrOrNull
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setTintColor
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl
import life.league.genesis.core.imageloader.ImageLoadingStatusListener
import life.league.genesis.core.imageloader.ImageScaleType

/**
 * Uses attributes
 * header_style
 * header_text
 * description_style
 * description_text
 */
@StabilityInferred(parameters = 0)
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class PageHeader : FrameLayout {

    /**
     * Assigned only in setupViews; every constructor calls it before returning, so setters are
     * safe to call once construction has finished.
     */
    private lateinit var binding: WidgetPageHeaderBinding

    /**
     * With no AttributeSet, setupViews falls back to empty header and description text and style 1
     * for both.
     */
    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        setupViews(context, attrs)
    }

    @ModelProp
    @JvmOverloads
    fun setActionIconRes(@DrawableRes actionIconRes: Int? = null) {
        binding.header.setActionIconRes(actionIconRes)
    }

    @TextProp
    @JvmOverloads
    fun setActionText(actionText: CharSequence = "") {
        binding.header.setActionText(actionText)
    }

    /**
     * IgnoreRequireHashCode lets a Drawable be a model prop even though it does not override
     * hashCode. The "badge" group makes this an alternative to the content id, resource, URL and
     * square-resource badge setters.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode], group = "badge")
    @JvmOverloads
    fun setBadgeImageSrc(drawableRes: Drawable? = null) {
        binding.badgeIcon.setImageDrawableAndVisibility(drawableRes)
    }

    @ModelProp
    @JvmOverloads
    fun setDescriptionStyle(descriptionStyle: Int = 1) {
        binding.header.setDescriptionStyle(descriptionStyle)
    }

    @TextProp
    @JvmOverloads
    fun setDescriptionText(descriptionText: CharSequence = "") {
        binding.header.setDescriptionText(descriptionText)
    }

    @ModelProp
    @JvmOverloads
    fun setHeaderColorAttr(@AttrRes headerColorAttr: Int = ResourceIds.attr.color_on_surface_text_primary) {
        binding.header.setHeaderColorAttr(headerColorAttr)
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode], group = "image")
    @JvmOverloads
    fun setHeaderImageSrc(drawableRes: Drawable? = null) {
        binding.header.setImageSrc(drawableRes)
    }

    @ModelProp
    @JvmOverloads
    fun setHeaderStyle(headerStyle: Int = 1) {
        binding.header.setHeaderStyle(headerStyle)
    }

    @TextProp
    @JvmOverloads
    fun setHeaderText(headerText: CharSequence = "") {
        binding.header.setHeaderText(headerText)
    }

    /**
     * Clears the row before adding views so a rebind replaces the images rather than appending to
     * them. Each id becomes a 64dp by 64dp ImageView with a spacing_half right margin; three ids
     * give three such views, and an empty list leaves the row empty.
     */
    @ModelProp(group = "images")
    @JvmOverloads
    fun setImageContentIds(contentIds: List<String> = emptyList()) {
        binding.images.removeAllViews()

        for (id in contentIds) {
            val imageView = ImageView(context)

            binding.images.addView(
                imageView,
                MarginLayoutParams(
                    context.dpToPx(64),
                    context.dpToPx(64)
                ).also { it.rightMargin = context.getDimensionPixelSizeFromAttr(ResourceIds.attr.spacing_half) }
            )

            // Loading starts only after the view is attached with its layout params, so the loader
            // sees the final 64dp size.
            imageView.loadContent(id)
        }
    }

    @CallbackProp
    @JvmOverloads
    fun setOnActionClick(onActionClick: View.OnClickListener? = null) {
        binding.header.setOnActionClick(onActionClick)
    }

    @TextProp
    @JvmOverloads
    fun setOverline(overline: CharSequence = "") {
        binding.header.setOverline(overline)
    }

    @ModelProp
    @JvmOverloads
    fun setPaddingRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes(
            topSpacingResId = ResourceIds.attr.spacing_half,
            leftSpacingResId = ResourceIds.attr.spacing_one_and_half,
            rightSpacingResId = ResourceIds.attr.spacing_one_and_half
        )
    ) {
        // The header takes no bottom padding and the images take no top padding
        binding.header.setPadding(
            LeftSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
            TopSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
            RightSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
            context.getDimensionPixelSizeFromAttr(ResourceIds.attr.spacing_none)
        )

        binding.images.setPadding(
            LeftSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
            context.getDimensionPixelSizeFromAttr(ResourceIds.attr.spacing_none),
            RightSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
            BottomSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        )
    }

    /**
     * Resolves the theme attribute to a colour and then does the same work as setSwoopColor; both
     * belong to the "swoop_color" group, so a model sets one or the other.
     */
    @ModelProp(group = "swoop_color")
    @JvmOverloads
    fun setSwoopColorAttrRes(@AttrRes swoopColorAttrRes: Int = ResourceIds.attr.color_decorative_brand_primary_pastel) {
        val swoopColor = context.getColorFromAttr(swoopColorAttrRes)
        binding.header.setBackgroundColor(swoopColor)
        binding.headerLayout.setBackgroundColor(swoopColor)
        // The swoop is a drawable, so it is tinted rather than given a background, which keeps its
        // shape while matching the two backgrounds above.
        binding.swoop.setTintColor(swoopColor)
    }

    /**
     * Returns the top badge view. Null hides it with GONE and clears the image. Non-null shows it,
     * uses FIT_START and sets width to WRAP_CONTENT. Only the non-null branch touches scaleType
     * and width, so a later null leaves them as they were.
     */
    @ModelProp
    @JvmOverloads
    fun setTopBadgeImageDrawable(drawableRes: Drawable? = null): ImageView {
        binding.topBadgeIcon.let { imageView ->
            imageView.apply {
                visibility = if (drawableRes != null) VISIBLE else GONE
                setImageDrawable(drawableRes)
                if (drawableRes != null) {
                    scaleType = ImageView.ScaleType.FIT_START
                    // The cast requires the top badge's parent in the inflated layout to be a
                    // ConstraintLayout; any other parent would throw ClassCastException here.
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
            return imageView
        }
    }

    @ModelProp
    @JvmOverloads
    fun setTopBadgeImageUrl(url: String = "") {
        val placeHolderResId = ResourceIds.attr.drawable_page_header_top_badge_placeholder
        if (url.isNotEmpty()) {
            binding.topBadgeIcon.visibility = VISIBLE
            // Loads with FIT_CENTER and the themed placeholder, which is null when the theme does
            // not define one.
            binding.topBadgeIcon.loadUrl(
                url,
                ImageScaleType.FIT_CENTER,
                context.getDrawableFromAttrOrNull(placeHolderResId),
                object : ImageLoadingStatusListener {
                    override fun onResourceLoadingStarted() {}

                    // Once loading stops with a non-null URL, the badge is hidden only when the
                    // theme supplies no placeholder; with a placeholder it stays visible.
                    override fun onResourceLoadingStopped(resourceUrl: String?) {
                        if (resourceUrl != null && context.getDrawableFromAttrOrNull(placeHolderResId) == null) {
                            binding.topBadgeIcon.visibility = GONE
                        }
                    }
                }
            )
        }
    }

    /**
     * Converts a missing theme drawable into null and logs it at debug level instead of letting
     * NotFoundException propagate.
     */
    private fun getDrawableFromAttr(@AttrRes attrRes: Int): Drawable? {
        try {
            return context.getDrawableFromAttr(attrRes)
        } catch (notFoundException: Resources.NotFoundException) {
            Log.d("PageHeader", notFoundException.message ?: "")
        }
        return null
    }

    /**
     * The theme may provide its own swoosh. When the attribute cannot be resolved,
     * getDrawableFromAttr throws NotFoundException, which is caught here and routed to the bundled
     * default.
     */
    private fun setupSwooshBackground() {
        try {
            binding.swoop.setImageDrawable(context.getDrawableFromAttr(ResourceIds.attr.drawable_page_header_swoosh))
        } catch (notFoundException: Resources.NotFoundException) {
            Log.d("PageHeader", notFoundException.message ?: "")
            showDefaultSwoosh()
        }
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        // attachToRoot is true, so the layout's views become children of this FrameLayout rather
        // than being returned detached.
        binding = WidgetPageHeaderBinding.inflate(
            getLayoutInflator(this),
            this,
            true
        )

        // These defaults are used when there is no AttributeSet or an attribute is absent; style 1
        // matches the setters' own defaults.
        var headerText = ""
        var descriptionText = ""
        var descriptionStyle = 1
        var headerStyle = 1

        if (attrs != null) {
            // defStyleAttr and defStyleRes are both 0, so values come only from the XML attributes
            // and the theme. recycle runs in finally so the TypedArray is released even if a read
            // throws.
            context.theme.obtainStyledAttributes(attrs, ResourceIds.styleable.Header, 0, 0).apply {
                try {
                    descriptionStyle = getInt(
                        ResourceIds.styleable.Header_description_style,
                        1
                    )
                    headerStyle = getInt(
                        ResourceIds.styleable.Header_header_style,
                        1
                    )
                    headerText = getString(ResourceIds.styleable.Header_header_text) ?: ""
                    descriptionText = getString(ResourceIds.styleable.Header_description_text) ?: ""
                } finally {
                    recycle()
                }
            }
        }

        // Clips the badge's content to its outline, which by default follows its background, so a
        // background set via setSquareBadgeResource shapes the image inside it.
        binding.badgeIcon.clipToOutline = true

        // These run after inflation because they forward to binding.header; the XML values go
        // through the same public setters Epoxy uses.
        setHeaderStyle(headerStyle)
        setHeaderText(headerText)
        setDescriptionText(descriptionText)
        setDescriptionStyle(descriptionStyle)

        // The swoosh is loaded last, after the header state is in place, and is not exposed as a
        // model property.
        setupSwooshBackground()
    }

    /**
     * Uses a library drawable resource directly, with no theme lookup, so this always has
     * something to show.
     */
    private fun showDefaultSwoosh() {
        binding.swoop.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                ResourceIds.drawable.background_swoop
            )
        )
    }

    @ModelProp(group = "badge")
    fun setBadgeImageContentId(contentId: String) {
        // A content id for the badge, in the same "badge" group as the drawable, resource, URL and
        // square-resource setters.
        binding.badgeIcon.loadContent(contentId)
    }

    @ModelProp(group = "badge")
    fun setBadgeImageResource(@DrawableRes drawable: Int) {
        binding.badgeIcon.setImageResource(drawable)
    }

    @ModelProp(group = "badge")
    fun setBadgeImageUrl(url: String) {
        // Uses the same FIT_CENTER scale type as the top badge but passes no placeholder or
        // listener.
        binding.badgeIcon.loadUrl(url, ImageScaleType.FIT_CENTER)
    }

    @ModelProp(group = "image")
    fun setHeaderImageContentId(contentId: String) {
        binding.header.setImageContentId(contentId)
    }

    @ModelProp(group = "image")
    fun setHeaderImageResource(@DrawableRes resource: Int) {
        binding.header.setImageResource(resource)
    }

    /**
     * Same rebuild as setImageContentIds but from drawable resources; both are in the "images"
     * group, so a model supplies either ids or resources.
     */
    @ModelProp(group = "images")
    fun setImageResources(images: List<Int>) {
        binding.images.removeAllViews()

        for (drawable in images) {
            val imageView = ImageView(context)

            binding.images.addView(
                imageView,
                MarginLayoutParams(
                    context.dpToPx(64),
                    context.dpToPx(64)
                ).also { it.rightMargin = context.getDimensionPixelSizeFromAttr(ResourceIds.attr.spacing_half) }
            )

            imageView.setImageResource(drawable)
        }
    }

    @ModelProp(group = "badge")
    fun setSquareBadgeResource(@DrawableRes resource: Int) {
        // Sets the background rather than the image source, so together with clipToOutline it
        // defines the badge's shape.
        binding.badgeIcon.setBackgroundResource(resource)
    }

    @ModelProp(group = "swoop_color")
    fun setSwoopColor(@ColorInt swoopColor: Int) {
        binding.header.setBackgroundColor(swoopColor)
        binding.headerLayout.setBackgroundColor(swoopColor)
        binding.swoop.setTintColor(swoopColor)
    }
}
