/*
 * Shows a banner card with an image whose top corners are rounded, plus title, description and
 * action texts, an optional bottom arc and a shimmer skeleton, all inside one inflated layout.
 * Every constructor calls setupViews first, which inflates the binding and applies any XML
 * attributes through the same public setters Epoxy later calls on generated models. The image can
 * come from a drawable, a resource, a content ID or an ImageSource. The skeleton variant passes
 * this view as the loading listener, so the shimmer is shown when loading starts and hidden when
 * it stops.
 */
package life.league.genesis.commons.widget.banner

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.core.content.res.use
import androidx.core.view.isVisible

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelProp.Option.IgnoreRequireHashCode
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import kotlin.jvm.JvmOverloads

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetNormalImageBannerBinding
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadByteArray
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl
import life.league.genesis.core.imageloader.ImageLoadingStatusListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class NormalImageBanner : FrameLayout, ImageLoadingStatusListener {

    /**
     * Assigned only in setupViews; every setter dereferences it, so no setter may run before a
     * constructor has finished calling setupViews.
     */
    private lateinit var binding: WidgetNormalImageBannerBinding

    /**
     * With no attributes, setupViews applies empty texts, a null image and a hidden bottom arc.
     */
    constructor(context: Context) :
        super(context) {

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

    @JvmOverloads
    @TextProp
    fun setActionText(text: CharSequence = "") {
        binding.action.setTextAndVisibility(text)
    }

    @JvmOverloads
    @TextProp
    fun setDescriptionText(text: CharSequence = "") {
        binding.description.setTextAndVisibility(text)
    }

    /**
     * Epoxy treats props in the same group as alternatives, so a model sets only one image prop; a
     * Drawable has no value-based hashCode, hence the hash-code requirement is waived.
     */
    @JvmOverloads
    @ModelProp(group = "image", options = [IgnoreRequireHashCode])
    fun setImageSrc(drawable: Drawable? = null) {
        binding.image.setImageDrawable(drawable)
    }

    @JvmOverloads
    @ModelProp
    fun setMarginRes(
        marginRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        // Requires the view to already hold MarginLayoutParams; the cast throws if layoutParams is
        // null or of another type.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        // Each resolver turns one side of marginRes into pixels, passed in left, top, right,
        // bottom order.
        params.setMargins(
            LeftSpacingResolver.resolve(context, "getContext(...)", marginRes, context),
            TopSpacingResolver.resolve(context, "getContext(...)", marginRes, context),
            RightSpacingResolver.resolve(context, "getContext(...)", marginRes, context),
            BottomSpacingResolver.resolve(context, "getContext(...)", marginRes, context)
        )
        // Reassigning layoutParams requests a new layout so the changed margins take effect.
        layoutParams = params
    }

    @JvmOverloads
    @CallbackProp
    fun setOnClick(listener: OnClickListener? = null) {
        // Clicks are taken on the binding root; passing null removes the listener.
        binding.root.setOnClickListener(listener)
    }

    @JvmOverloads
    @TextProp
    fun setTitleText(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        binding = WidgetNormalImageBannerBinding.inflate(layoutInflator, this, true)
        // The corner radius comes from the theme's medium border radius attribute, read as pixels.
        val curveRadius = context.getDimensionPixelSizeFromAttr(R.attr.border_radius_medium).toFloat()
        // Extend the outline below the view so only the top corners are rounded
        binding.image.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // For a 200px-tall image and a 16px radius the rectangle spans 0 to 216px, so both
                // bottom corners lie outside the view and only the top ones show.
                outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
            }
        }
        // Without clipToOutline the outline would not clip the image, and no corners would be
        // rounded.
        binding.image.clipToOutline = true

        // Defaults used when attrs is null or an attribute is missing from the XML.
        var title = ""
        var action = ""
        var description = ""
        var imageSrc: Drawable? = null
        var showBottomArc = false

        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.NormalImageBanner,
                0, 0
            )
            // use recycles the TypedArray once the block ends, even if reading throws.
            typedArray.use { array ->
                title = array.getString(R.styleable.NormalImageBanner_title_text) ?: ""
                action = array.getString(R.styleable.NormalImageBanner_action_text) ?: ""
                description =
                    array.getString(R.styleable.NormalImageBanner_description_text) ?: ""
                imageSrc = array.getDrawable(R.styleable.NormalImageBanner_image_src)
                showBottomArc = array.getBoolean(R.styleable.NormalImageBanner_show_bottom_swoop_arc, false)
            }

        }
        // Going through the setters gives XML-inflated banners the same text and arc handling as
        // Epoxy-bound ones.
        setDescriptionText(description)
        setActionText(action)
        setTitleText(title)
        setImageSrc(imageSrc)
        showBottomSwoopArc(showBottomArc)

    }

    /**
     * Called by the image loader when a listener-based load begins.
     */
    override fun onResourceLoadingStarted() {
        binding.shimmerViewContainer.showSkeleton(true)
    }

    /**
     * Hides the skeleton whether or not the load failed, and logs only when an error message is
     * given.
     */
    override fun onResourceLoadingStopped(errorMessage: String?) {
        binding.shimmerViewContainer.hideSkeleton()
        errorMessage?.let { Log.e("NormalImageBanner", it) }
    }

    @ModelProp
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    /**
     * Shares the bottomArc group with setBottomSwoopArc, so a model sets one or the other.
     */
    @ModelProp(group = "bottomArc")
    fun showBottomSwoopArc(show: Boolean) {
        binding.bottomArcImage.isVisible = show
    }

    @ModelProp(group = "bottomArc", options = [IgnoreRequireHashCode])
    fun setBottomSwoopArc(@DrawableRes resId: Int) {
        // Setting an arc drawable also makes the arc visible, with no need to call
        // showBottomSwoopArc.
        binding.bottomArcImage.isVisible = true
        binding.bottomArcImage.setBackgroundResource(resId)
    }

    @ModelProp(group = "image")
    fun setImageResource(@DrawableRes resId: Int) {
        binding.image.setImageResource(resId)
    }

    @ModelProp(group = "image")
    fun setImageContentId(contentId: String) {
        binding.image.loadContent(contentId)
    }

    @ModelProp(group = "image", options = [IgnoreRequireHashCode])
    fun setExternalImageSource(imageSource: ImageSource) {
        with(binding.image) {
            when (imageSource) {
                is ImageSource.BitmapSource -> setImageBitmap(imageSource.image)

                is ImageSource.UrlSource -> {
                    loadUrl(imageSource.url)
                }

                is ImageSource.DrawableSource -> setImageDrawable(imageSource.drawable)

                is ImageSource.DrawableResSource -> setImageResource(imageSource.drawableRes)

                // An image view has no HTML to show.
                is ImageSource.HtmlSource -> Unit

                is ImageSource.ByteArraySource -> loadByteArray(imageSource.bytes)

                is ImageSource.ContentServerSource -> loadContent(imageSource.contentId)
            }
        }
    }

    @ModelProp(group = "image", options = [IgnoreRequireHashCode])
    fun setExternalImageSourceWithSkeletonEffect(imageSource: ImageSource) {
        with(binding.image) {
            when (imageSource) {
                is ImageSource.BitmapSource -> setImageBitmap(imageSource.image)

                is ImageSource.UrlSource -> loadUrl(
                    url = imageSource.url,
                    listener = this@NormalImageBanner
                )

                is ImageSource.DrawableSource -> setImageDrawable(imageSource.drawable)

                is ImageSource.DrawableResSource -> setImageResource(imageSource.drawableRes)

                // An image view has no HTML to show.
                is ImageSource.HtmlSource -> Unit

                is ImageSource.ByteArraySource -> loadByteArray(
                    bytes = imageSource.bytes,
                    listener = this@NormalImageBanner
                )

                is ImageSource.ContentServerSource -> loadContent(
                    contentId = imageSource.contentId,
                    listener = this@NormalImageBanner
                )
            }
        }
    }

    @ModelProp(
        options = [IgnoreRequireHashCode]
    )
    /**
     * Targets the inner root container, unlike setBackgroundColor, which colors this FrameLayout
     * itself.
     */
    fun setContainerBackground(@DrawableRes drawableRes: Int) {
        binding.rootContainer.setBackgroundResource(drawableRes)
    }
}
