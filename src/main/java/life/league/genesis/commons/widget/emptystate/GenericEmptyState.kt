/*
 * An empty-state ConstraintLayout that shows an image, a title and a description, and can be used
 * from XML or as an Epoxy model view. Every constructor calls setupViews, which inflates the
 * layout, reads any XML attributes and pushes them through the same setters the Epoxy props use.
 * The three image props form one group, so a model sets the image in one of three ways. The
 * binding is assigned only in setupViews, so every setter depends on construction having finished.
 */
package life.league.genesis.commons.widget.emptystate

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetGenericEmptyStateBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.resolveBottomSpacingPixels
import life.league.genesis.commons.extension.resolveLeftSpacing
import life.league.genesis.commons.extension.resolveRightSpacing
import life.league.genesis.commons.extension.resolveTopSpacing
import life.league.genesis.commons.extension.setImageAttrResourceAndVisibility
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.widget.model.SpacingAttrRes

/**
 * The view fills its parent in both width and height when Epoxy creates it.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class GenericEmptyState : ConstraintLayout {

    /**
     * With no attribute set, setupViews falls back to its defaults: no image, empty texts and the
     * default description color.
     */
    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setupViews(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        setupViews(attributeSet)
    }

    /**
     * The null default gives the image group an unset value, and the hash-code option lets a
     * Drawable be a prop even though it has no value-based equality.
     */
    @ModelProp(group = "image", options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    fun setImageSrc(drawable: Drawable? = null) {
        binding.image.setImageDrawableAndVisibility(drawable)
    }

    @ModelProp(group = "image")
    fun setImageAttr(@AttrRes attr: Int) {
        binding.image.setImageAttrResourceAndVisibility(attr)
    }

    @ModelProp(group = "image")
    fun setImageResourceId(@DrawableRes resourceId: Int) {
        binding.image.setImageResourceAndVisibility(resourceId)
    }

    @TextProp
    @JvmOverloads
    fun setTitleText(text: CharSequence = "") {
        binding.title.text = text
    }

    @TextProp
    @JvmOverloads
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.text = text
    }

    @ModelProp
    @JvmOverloads
    fun setDescriptionTextColor(color: Int = DEFAULT_DESCRIPTION_COLOR) {
        binding.description.setTextColor(context.getColorFromAttr(color))
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast requires the view's current layout params to be MarginLayoutParams.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val topMargin = spacingAttrRes.resolveTopSpacing(context)
            val bottomMargin = spacingAttrRes.resolveBottomSpacingPixels(context)
            val leftMargin = spacingAttrRes.resolveLeftSpacing(context)
            val rightMargin = spacingAttrRes.resolveRightSpacing(context)
            // The arguments run left, top, right, bottom.
            setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        }
    }

    /**
     * Each call inflates the layout and attaches a new copy to this view, so it is meant to run
     * once, from a constructor.
     */
    fun setupViews(attributeSet: AttributeSet? = null) {
        binding = WidgetGenericEmptyStateBinding.inflate(layoutInflator, this, true)
        ViewCompat.setAccessibilityHeading(binding.title, true)

        // These defaults stay in place when there is no attribute set or an attribute is absent.
        var drawable: Drawable? = null
        var title = ""
        var description = ""
        var descriptionTextColor = context.getColorFromAttr(DEFAULT_DESCRIPTION_COLOR)
        if (attributeSet != null) {
            // With 0 for both default style values, only values given on the element or its style
            // are read.
            with(
                context.theme.obtainStyledAttributes(
                    attributeSet,
                    R.styleable.ChatHistoryEmptyState,
                    0, 0
                )
            ) {
                try {
                    drawable = getDrawable(R.styleable.ChatHistoryEmptyState_image_src)
                    // getString returns null for a missing attribute, and orEmpty turns that into
                    // an empty string.
                    title = getString(R.styleable.ChatHistoryEmptyState_title_text).orEmpty()
                    description =
                        getString(R.styleable.ChatHistoryEmptyState_description_text).orEmpty()
                    // A missing color falls back to the default already resolved from the theme.
                    descriptionTextColor =
                        getColor(R.styleable.ChatHistoryEmptyState_description_text_color, descriptionTextColor)
                } finally {
                    // Recycling in finally returns the TypedArray even when a read throws.
                    recycle()
                }
            }
        }
        // Goes through the public setters, so XML values take the same path as Epoxy props. The
        // description color is already a color value, not an attribute id, so it is set directly.
        setImageSrc(drawable)
        setTitleText(title)
        setDescriptionText(description)
        binding.description.setTextColor(descriptionTextColor)
    }

    /**
     * This is assigned first in setupViews, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetGenericEmptyStateBinding

    companion object {
        /**
         * This holds an attribute id, so any code that uses it must resolve it before it can be
         * used as a color.
         */
        private val DEFAULT_DESCRIPTION_COLOR = R.attr.color_on_surface_text_primary
    }
}
