/*
 * Renders a notice banner as a FrameLayout whose children come from view binding, with each setter
 * exposed as an Epoxy model property so it can be configured from XML or from a generated model.
 * Construction runs setupViews, which inflates the binding and then passes the styled XML
 * attributes through the same public setters. Text and icon setters write into the bound children,
 * while the compact, margin and style setters change sizing, layout params and the banner's own
 * background.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetNoticeBannerBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setImageResourceAndVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.extension.updatePaddings
import life.league.genesis.commons.widget.model.SpacingAttrRes

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class NoticeBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every setter reads this, so it must be assigned in setupViews before any of them runs.
     */
    private lateinit var binding: WidgetNoticeBannerBinding

    init {
        setupViews(attrs)
    }

    @TextProp
    @JvmOverloads
    fun setTitle(text: CharSequence = "") {
        binding.title.text = text
    }

    @TextProp
    @JvmOverloads
    fun setDescription(text: CharSequence = "") {
        binding.description.text = text
    }

    @ModelProp
    @JvmOverloads
    fun isCompact(compact: Boolean = false) {
        if (compact) {
            with(binding.rootContainer) {
                updatePaddings(
                    SpacingAttrRes(
                        R.attr.spacing_one,
                        R.attr.spacing_one,
                        R.attr.spacing_one_and_half,
                        R.attr.spacing_one_and_half
                    )
                )
            }
            with(binding.description) {
                updateMargins(SpacingAttrRes(topSpacingResId = R.attr.spacing_quarter, bottomSpacingResId = R.attr.spacing_one_and_half))
            }
            binding.icon.updateLayoutParams<ViewGroup.LayoutParams> {
                width = context.getDimensionPixelSizeFromAttr(R.attr.spacing_two)
                height = context.getDimensionPixelSizeFromAttr(R.attr.spacing_two)
            }
        }
    }

    @TextProp
    @JvmOverloads
    fun setImageContentDescription(text: CharSequence = "") {
        binding.icon.contentDescription = text
    }

    /**
     * Shares the Epoxy group "image" with setImageSrc, so a model supplies the icon through one of
     * the two.
     */
    @ModelProp(group = "image")
    fun setImageResourceId(@DrawableRes imageResourceId: Int) {
        binding.icon.setImageResourceAndVisibility(imageResourceId)
    }

    /**
     * IgnoreRequireHashCode lets Epoxy accept a Drawable prop without requiring a hashCode
     * implementation; a null drawable is passed on to setImageDrawableAndVisibility.
     */
    @ModelProp(group = "image", options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    fun setImageSrc(imageSrc: Drawable? = null) {
        binding.icon.setImageDrawableAndVisibility(imageSrc)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(marginAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // Casts the current layoutParams, so the banner must already hold margin-capable params
        // when this runs. Each side is resolved from its theme attribute by its own resolver, left
        // becoming start and right becoming end, and the params are then reassigned to apply them.
        val layoutMargin = (layoutParams as MarginLayoutParams).apply {
            val top = TopSpacingResolver.resolve(context, "getContext(...)", marginAttrRes, context)
            val bottom = BottomSpacingResolver.resolve(context, "getContext(...)", marginAttrRes, context)
            val start = LeftSpacingResolver.resolve(context, "getContext(...)", marginAttrRes, context)
            val end = RightSpacingResolver.resolve(context, "getContext(...)", marginAttrRes, context)
            setMargins(start, top, end, bottom)
        }
        layoutParams = layoutMargin
    }

    @ModelProp
    @JvmOverloads
    fun setNoticeBannerStyle(@NoticeBannerStyle style: Int = NOTICE_BANNER_STYLE_PRIMARY) {
        // Any value other than the two constants falls back to the primary background; for example
        // 1 picks the secondary drawable and 5 picks the primary one.
        background = when (style) {
            NOTICE_BANNER_STYLE_PRIMARY -> {
                ContextCompat.getDrawable(context, R.drawable.background_notice_banner)
            }
            NOTICE_BANNER_STYLE_SECONDARY -> {
                ContextCompat.getDrawable(context, R.drawable.background_notice_banner_secondary)
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.background_notice_banner)
            }
        }
    }

    @CallbackProp
    @JvmOverloads
    fun setOnClick(onClick: OnClickListener? = null) {
        // A null listener (Epoxy passes one on unbind) takes the listener, focus and click state off.
        // setOnClickListener makes the view clickable, so the states are set after it.
        setOnClickListener(onClick)
        isFocusable = onClick != null
        isClickable = onClick != null
    }

    companion object {
        const val NOTICE_BANNER_STYLE_PRIMARY: Int = 0
        const val NOTICE_BANNER_STYLE_SECONDARY: Int = 1

        /**
         * Marks Int parameters meant to hold one of the two style constants; with source retention
         * nothing checks the value at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class NoticeBannerStyle
    }

    private fun setupViews(attrs: AttributeSet? = null) {
        // Inflated and attached to this FrameLayout first, because each setter called below writes
        // into the binding.
        binding = WidgetNoticeBannerBinding.inflate(layoutInflator, this, true)
        context.theme.obtainStyledAttributes(attrs, R.styleable.NoticeBanner, 0, 0).apply {
            // Missing strings become empty text, a missing image_src gives a null drawable,
            // compact defaults to false and style to primary.
            setTitle(getString(R.styleable.NoticeBanner_title) ?: "")
            setDescription(getString(R.styleable.NoticeBanner_description_text) ?: "")
            setImageSrc(getDrawable(R.styleable.NoticeBanner_image_src))
            isCompact(getBoolean(R.styleable.NoticeBanner_compact, false))
            setNoticeBannerStyle(getInt(R.styleable.NoticeBanner_notice_banner_style, NOTICE_BANNER_STYLE_PRIMARY))
        }
    }
}
