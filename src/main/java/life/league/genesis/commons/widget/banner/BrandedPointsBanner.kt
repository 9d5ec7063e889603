/*
 * Shows a reward-points banner with a logo, a formatted point count and a caption, as an Epoxy
 * model view that spans the width and wraps its height. Each constructor inflates the layout into
 * this frame and stores the binding, and every setter writes through it. When the view is built
 * from XML, the caption, points, redeemable value and logo are read from styled attributes. Under
 * Epoxy, the annotated setters supply model values instead. setCaption and setRedeemableFor both
 * write the caption view, so whichever runs later decides its text.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelProp.Option.IgnoreRequireHashCode
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import java.text.NumberFormat
import java.util.Locale
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetBrandedPointsBannerBinding
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BrandedPointsBanner : FrameLayout {

    /**
     * Assigned in setupViews during construction. Any setter reaching it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetBrandedPointsBannerBinding

    constructor(context: Context) : super(context) {
        // With no attributes, setupViews only inflates the layout and applies no attribute values.
        setupViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setupViews(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context, attributeSet, defStyle,
    ) {
        setupViews(context, attributeSet)
    }

    @TextProp
    @JvmOverloads
    fun setCaption(caption: CharSequence = "") {
        binding.caption.text = caption
    }

    @ModelProp
    @JvmOverloads
    fun setLoading(showLoadingState: Boolean = true) {
        // The two states swap visibility. isInvisible hides the data views without removing them,
        // so they keep their space while loading.
        binding.loadingState.isVisible = showLoadingState
        binding.dataState.isInvisible = showLoadingState
    }

    /**
     * The four logo setters share one Epoxy group, so a model supplies the logo through exactly
     * one of them.
     */
    @ModelProp(group = "image")
    fun setLogoImageResource(@DrawableRes resId: Int) {
        binding.logo.setImageResource(resId)
    }

    @ModelProp(group = "image")
    fun setLogoContentId(contentId: String) {
        binding.logo.loadContent(contentId)
    }

    @ModelProp(group = "image")
    fun setLogoUrl(url: String) {
        binding.logo.loadUrl(url)
    }

    /**
     * IgnoreRequireHashCode lets Epoxy take a Drawable prop even though Drawable lacks a
     * value-based hashCode.
     */
    @ModelProp(options = [IgnoreRequireHashCode], group = "image")
    @JvmOverloads
    fun setLogoImageSrc(drawable: Drawable? = null) {
        binding.logo.setImageDrawableAndVisibility(drawable)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        binding.root.updateMargins(spacingAttrRes)
    }

    @CallbackProp
    @JvmOverloads
    fun setOnClick(listener: OnClickListener? = null) {
        binding.root.setOnClickListener(listener)
    }

    private fun setupViews(context: Context, attributeSet: AttributeSet? = null): Unit =
        with(WidgetBrandedPointsBannerBinding.inflate(layoutInflator, this, true)) {
            binding = this

            // Attributes are read only when an AttributeSet exists, which is the XML-inflation
            // path.
            attributeSet?.let {
                val array = context.theme.obtainStyledAttributes(
                    it, R.styleable.BrandedPointsBanner, 0, 0,
                )

                // The finally block recycles the TypedArray even if a getter or setter throws.
                try {
                    setCaption(
                        caption = array.getString(R.styleable.BrandedPointsBanner_caption_text) ?: "",
                    )
                    setRewardPoints(
                        rewardPoints = array.getInteger(R.styleable.BrandedPointsBanner_points, 0),
                    )
                    // This runs after setCaption and writes the same caption view, so the
                    // redeemable text replaces caption_text. A missing points_value formats as
                    // zero.
                    setRedeemableFor(
                        pointsValue = array.getInteger(R.styleable.BrandedPointsBanner_points_value, 0),
                    )
                    setLogoImageSrc(array.getDrawable(R.styleable.BrandedPointsBanner_image_src))
                } finally {
                    array.recycle()
                }
            }
        }

    @ModelProp
    @JvmOverloads
    fun setRedeemableFor(pointsValue: Int = 0) {
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        // The value is divided by 100 before currency formatting. For example, 250 becomes 2.5,
        // which shows as $2.50 when the default locale is en-US.
        val redeemableFor = numberFormat.format(pointsValue / 100.0)

        binding.caption.text = context.getString(R.string.genesis_points_redeemable_for, redeemableFor)
    }

    @ModelProp
    @JvmOverloads
    fun setRewardPoints(rewardPoints: Int = 0) {
        // %,d inserts the locale's grouping separator, so 12345 becomes 12,345 in an English
        // locale.
        binding.points.text = String.format(Locale.getDefault(), "%,d", rewardPoints)
    }
}
