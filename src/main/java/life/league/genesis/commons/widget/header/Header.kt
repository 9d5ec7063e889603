/*
 * Builds a vertical header block for Epoxy lists or XML layouts, made of an optional overline, a
 * heading, a description, an image and an action button that holds an icon and a label. Each
 * constructor inflates the bound layout through setupViews. setupViews reads the XML attributes,
 * fills in defaults and then runs the same public setters that Epoxy calls through the generated
 * model. The action icon and label setters both recompute whether their shared button is shown.
 * The style setters map integer constants onto theme typography attributes.
 */
package life.league.genesis.commons.widget.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetHeaderBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.setBackgroundAttr
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.extension.setOnClickListenerAndVisibility
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.extension.setTextColorAttr
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class Header : LinearLayout {

    /**
     * Set only inside setupViews, which every constructor calls before any setter can run; reading
     * it earlier throws for an uninitialized lateinit property.
     */
    private lateinit var binding: WidgetHeaderBinding

    /**
     * Without attributes, setupViews falls back to the H2 heading, the BODY2 description, empty
     * texts and top-start gravity.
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

    @ModelProp
    @JvmOverloads
    fun setActionIconRes(@DrawableRes resId: Int? = null) {
        binding.headerActionIcon.setImageResourceAndVisibility(resId)
        // Recomputed after each change so the shared button follows the icon; the label setter
        // does the same for the text.
        updateHeaderActionButtonVisibility()
    }

    @TextProp
    @JvmOverloads
    fun setActionText(text: CharSequence = "") {
        binding.headerActionText.setTextAndVisibility(text)
        updateHeaderActionButtonVisibility()
    }

    @ModelProp
    @JvmOverloads
    fun setDescriptionGravity(gravity: Int = Gravity.TOP or Gravity.START) {
        binding.description.gravity = gravity
    }

    @ModelProp
    @JvmOverloads
    fun setDescriptionStyle(@DescriptionStyle style: Int = DESCRIPTION_STYLE_BODY2) {
        // A value other than the three constants matches no branch and leaves the current
        // appearance unchanged.
        when (style) {
            DESCRIPTION_STYLE_BODY1 -> binding.description.setTextAppearanceFromAttr(R.attr.typography_body_one)
            DESCRIPTION_STYLE_BODY2 -> binding.description.setTextAppearanceFromAttr(R.attr.typography_body_two)
            DESCRIPTION_STYLE_CAPTION -> binding.description.setTextAppearanceFromAttr(R.attr.typography_caption)
        }
    }

    @TextProp
    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.setTextAndVisibility(text)
    }

    @ModelProp
    @JvmOverloads
    fun setHeaderAccessibility(accessible: Boolean = true) {
        // Marks only the heading text as an accessibility heading; setupViews turns this on by
        // default.
        ViewCompat.setAccessibilityHeading(binding.headerText, accessible)
    }

    @ModelProp
    @JvmOverloads
    fun setHeaderBackgroundColorAttr(@AttrRes colorAttr: Int = R.attr.color_surface_background_primary) {
        binding.layout.setBackgroundAttr(colorAttr)
    }

    /**
     * Colors only the heading text; the description and action label colors are fixed in
     * setupViews.
     */
    @JvmOverloads
    fun setHeaderColorAttr(@AttrRes colorAttr: Int = R.attr.color_on_surface_text_primary) {
        binding.headerText.setTextColorAttr(colorAttr)
    }

    @ModelProp
    @JvmOverloads
    fun setHeaderGravity(gravity: Int = Gravity.TOP or Gravity.START) {
        binding.headerText.gravity = gravity
    }

    @ModelProp
    @JvmOverloads
    fun setHeaderStyle(@HeaderStyle style: Int = HEADER_STYLE_H2) {
        // Each heading level also picks a smaller typography for the action label. For example, H1
        // pairs heading one with heading two, while H3, H4, subtitle one and overline all use
        // subtitle two for the label. An unknown value changes neither view.
        when (style) {
            HEADER_STYLE_H1 -> {
                binding.headerText.setTextAppearanceFromAttr(R.attr.typography_heading_one)
                binding.headerActionText.setTextAppearanceFromAttr(R.attr.typography_heading_two)
            }
            HEADER_STYLE_H2 -> {
                binding.headerText.setTextAppearanceFromAttr(R.attr.typography_heading_two)
                binding.headerActionText.setTextAppearanceFromAttr(R.attr.typography_subtitle_one)
            }
            HEADER_STYLE_H3 -> {
                binding.headerText.setTextAppearanceFromAttr(R.attr.typography_heading_three)
                binding.headerActionText.setTextAppearanceFromAttr(R.attr.typography_subtitle_two)
            }
            HEADER_STYLE_H4 -> {
                binding.headerText.setTextAppearanceFromAttr(R.attr.typography_heading_four)
                binding.headerActionText.setTextAppearanceFromAttr(R.attr.typography_subtitle_two)
            }
            HEADER_STYLE_SUBTITLE1 -> {
                binding.headerText.setTextAppearanceFromAttr(R.attr.typography_subtitle_one)
                binding.headerActionText.setTextAppearanceFromAttr(R.attr.typography_subtitle_two)
            }
            HEADER_STYLE_OVERLINE -> {
                binding.headerText.setTextAppearanceFromAttr(R.attr.typography_overline)
                binding.headerActionText.setTextAppearanceFromAttr(R.attr.typography_subtitle_two)
            }
        }
    }

    @TextProp
    @JvmOverloads
    fun setHeaderText(text: CharSequence = "") {
        binding.headerText.setTextAndVisibility(text)
    }

    /**
     * The three image props share one Epoxy group, so a model supplies at most one of them; the
     * null default of setImageSrc keeps the group optional.
     */
    @ModelProp(group = "image")
    fun setImageResource(@DrawableRes resId: Int) {
        binding.image.setImageResource(resId)
    }

    /**
     * IgnoreRequireHashCode lets a Drawable be a model prop even though it does not implement a
     * value-based hashCode.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode], group = "image")
    @JvmOverloads
    fun setImageSrc(drawable: Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(drawable)
    }

    @ModelProp(group = "image")
    fun setImageContentId(contentId: String) {
        binding.image.loadContent(contentId)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast throws if the view has no layout params yet or they are not margin params, so
        // this needs params from a parent that supports margins.
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        val top = TopSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val bottom = BottomSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val left = LeftSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        val right = RightSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        layoutParams.setMargins(left, top, right, bottom)
        // Reassigning the params makes the view request a new layout, so the changed margins take
        // effect.
        this.layoutParams = layoutParams
    }

    @CallbackProp
    @JvmOverloads
    fun setOnActionClick(listener: View.OnClickListener? = null) {
        // updateHeaderActionButtonVisibility also writes this button's visibility, so the final
        // state depends on which setter ran last.
        binding.headerActionButton.setOnClickListenerAndVisibility(listener)
        if (listener != null) {
            binding.headerActionButton.setAccessibilityRoleAsButton()
        }
    }

    @TextProp
    @JvmOverloads
    fun setOverline(text: CharSequence = "") {
        binding.overline.setTextAndVisibility(text)
    }

    @ModelProp
    @JvmOverloads
    fun setPaddingRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Padding goes on the inner layout rather than this view, so it sits inside the background
        // set by setHeaderBackgroundColorAttr. setMarginRes, by contrast, spaces this view from
        // its siblings.
        binding.layout.setPadding(
            LeftSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
            TopSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
            RightSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context),
            BottomSpacingResolver.resolve(context, "getContext(...)", spacingAttrRes, context)
        )
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        // Must run first, because every setter called below reads binding.
        binding = WidgetHeaderBinding.inflate(layoutInflator, this)
        orientation = VERTICAL
        // Only this container is left out of accessibility traversal; its child views can still be
        // focused and announced.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        var descriptionStyle = DESCRIPTION_STYLE_BODY2
        var headerStyle = HEADER_STYLE_H2
        var headerText: String = ""
        var descriptionText: String = ""
        var gravity = Gravity.TOP or Gravity.START

        // Constructors without attributes skip the read, so the defaults above are used.
        if (attrs != null) {
            val gravityResources = context.theme.obtainStyledAttributes(attrs, R.styleable.Header, 0, 0)

            try {
                descriptionStyle = gravityResources.getInt(
                    R.styleable.Header_description_style,
                    DESCRIPTION_STYLE_BODY2
                )

                headerStyle = gravityResources.getInt(
                    R.styleable.Header_header_style,
                    HEADER_STYLE_H2
                )

                // A missing string attribute becomes empty text rather than null.
                headerText = (gravityResources.getString(
                    R.styleable.Header_header_text
                ) ?: "")

                descriptionText = (gravityResources.getString(
                    R.styleable.Header_description_text
                ) ?: "")

                // One gravity value is read here and applied to both the heading and the
                // description below.
                gravity = gravityResources.getInteger(R.styleable.Header_genesis_gravity, Gravity.TOP or Gravity.START)
            } finally {
                // Recycled in finally so the typed array is released even if reading an attribute
                // throws.
                gravityResources.recycle()
            }
        }

        setHeaderStyle(headerStyle)
        setHeaderText(headerText)
        setDescriptionText(descriptionText)
        setDescriptionStyle(descriptionStyle)
        setHeaderGravity(gravity)
        setDescriptionGravity(gravity)
        setHeaderAccessibility()

        // These two colors are set only here; no public setter in this class changes them.
        binding.description.setTextColorAttr(R.attr.color_on_surface_text_subdued)
        binding.headerActionText.setTextColorAttr(R.attr.color_interactive_action_primary)
    }

    private fun updateHeaderActionButtonVisibility() {
        val isIconVisible = binding.headerActionIcon.isVisible
        val isActionVisible = binding.headerActionText.isVisible
        // Either visible child keeps the button shown. An icon with an empty label gives VISIBLE,
        // and both children hidden gives GONE.
        binding.headerActionButton.visibility = if (isIconVisible || isActionVisible) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * SOURCE retention means the allowed values are checked in source only and are not kept at
     * runtime.
     */
    @IntDef(
        DESCRIPTION_STYLE_BODY1,
        DESCRIPTION_STYLE_BODY2,
        DESCRIPTION_STYLE_CAPTION
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class DescriptionStyle

    @IntDef(
        HEADER_STYLE_H1,
        HEADER_STYLE_H2,
        HEADER_STYLE_H3,
        HEADER_STYLE_H4,
        HEADER_STYLE_SUBTITLE1,
        HEADER_STYLE_OVERLINE
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class HeaderStyle

    /**
     * These values are compared with integers read from Header_description_style and
     * Header_header_style, so they need to stay in step with what those XML attributes supply. The
     * two groups reuse the same numbers independently of each other.
     */
    companion object {
        // Resource Ordinals
        const val DESCRIPTION_STYLE_BODY1 = 0
        const val DESCRIPTION_STYLE_BODY2 = 1
        const val DESCRIPTION_STYLE_CAPTION = 2

        const val HEADER_STYLE_H1 = 0
        const val HEADER_STYLE_H2 = 1
        const val HEADER_STYLE_H3 = 2
        const val HEADER_STYLE_H4 = 3
        const val HEADER_STYLE_SUBTITLE1 = 4
        const val HEADER_STYLE_OVERLINE = 5
    }
}
