/*
 * Shows a wallet card at a fixed width-to-height ratio, with each side drawn either as an image or
 * as HTML in a web view, and flips between sides with inflated animators. setWalletCardData resets
 * all state, then sends data either to setupCardImages, which calls setupCard once per side, or to
 * setupWebViewCard when the card has no image set. onMeasure derives the height from the width and
 * the ratio of the side now shown, so flipCards, by toggling isFront, also changes the next
 * measured height. isHtmlSource is recomputed from walletCardData on each call and chooses between
 * web views and image views for measuring, flipping and bitmap capture.
 */
package life.league.wallet.cardview

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import androidx.core.view.drawToBitmap as toBitmap
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.extension.loadByteArray
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.extension.loadUrl
import life.league.wallet.R
import life.league.wallet.carddetails.CardImageSides
import life.league.wallet.configuration.Wallet
import life.league.wallet.databinding.ViewWalletCardBinding
import life.league.wallet.model.CardImages
import life.league.wallet.model.GenericCard
import life.league.wallet.model.ImageContent
import life.league.wallet.model.ImageSourceType
import life.league.wallet.model.ratioFactor
import life.league.wallet.model.toImageSource
import life.league.wallet.repository.database.table.Dependent
import kotlin.math.ceil

/**
 * Epoxy builds the model from the ModelProp setter, but onMeasure always fixes the height from the
 * width.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class WalletCardView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    internal companion object {
        /**
         * Width divided by height; at 1640 px wide the card is measured 1000 px high.
         */
        const val ASPECT_RATIO = 1.64
        /**
         * Fraction of the measured width used as the corner radius; at 1000 px wide, ceil(50.0)
         * gives 50 px.
         */
        const val CARD_CORNER_PERCENTAGE = .05 //5%
    }

    /**
     * A non-null forDependent makes getCardHtmlSource read the dependent's cardHtml instead of the
     * card's front HTML.
     */
    data class WalletCardData(val card: GenericCard, val forDependent: Dependent? = null)

    private lateinit var binding: ViewWalletCardBinding

    private var walletCardData: WalletCardData? = null

    /**
     * Loaded on first use and kept, so every flip reuses the same two AnimatorSet instances and
     * only changes their targets.
     */
    private val frontAnimation by lazy {
        AnimatorInflater.loadAnimator(
            context,
            R.animator.front_animator
        ) as AnimatorSet
    }
    private val backAnimation by lazy {
        AnimatorInflater.loadAnimator(
            context,
            R.animator.back_animator
        ) as AnimatorSet
    }

    /**
     * Only flipCards and setWalletCardData change this; new data always starts on the front.
     */
    internal var isFront = true
        private set
    /**
     * Read by onMeasure, so the height follows whichever side is showing.
     */
    private val aspectRatio get() = if (isFront) frontAspectRatio else backAspectRatio

    private var frontAspectRatio = ASPECT_RATIO
    private var backAspectRatio = ASPECT_RATIO

    init {
        setupViews()
    }

    /**
     * Epoxy calls this with a default SpacingAttrRes when no margin is given.
     */
    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        updateMargins(spacingAttrRes)
    }

    /**
     * With no dependent on the data, this returns the card's front HTML; otherwise it returns the
     * passed dependent's cardHtml. A null value becomes an empty string.
     */
    private fun getCardHtmlSource(
        data: WalletCardData,
        dependent: Dependent?
    ): String {
        val source = if (data.forDependent == null) {
            data.card.getHtmlFront().orEmpty()
        } else {
            dependent?.cardHtml.orEmpty()
        }
        return  source
    }

    /**
     * True when the front image type is HTML or any HTML string is found; with no data set, the
     * string is null and only a null type is compared, so the result is false.
     */
    private fun isHtmlSource(): Boolean {
        val imageSource = walletCardData?.card?.cardImages?.front?.type
        val htmlFlow = walletCardData?.let { card ->
            getCardHtmlSource(card,card.forDependent)
        }
        val htmlFlag = htmlFlow.isNotNullOrEmpty()
        return imageSource == ImageSourceType.HTML || htmlFlag
    }

    /**
     * The base URL is built from the configured app host, so relative references inside the HTML
     * resolve against that host.
     */
    private fun loadCardWebView(view: WalletWebView, html: String) {
        view.isVisible = true
        view.loadDataWithBaseURL("https://${Wallet.configuration.settings.appHost}",
            html, "text/html", "UTF-8", null)
    }

    /**
     * HtmlSource does nothing here because setupCard sends HTML to a web view before this is
     * reached.
     */
    private fun loadImageSource(view: AppCompatImageView, source: ImageSource) {
        when (source) {
            is ImageSource.BitmapSource -> view.setImageBitmap(source.image)
            is ImageSource.UrlSource -> view.loadUrl(source.url)
            is ImageSource.DrawableSource -> view.setImageDrawable(source.drawable)
            is ImageSource.ByteArraySource -> view.loadByteArray(source.bytes)
            is ImageSource.ContentServerSource -> view.loadContent(source.contentId)
            is ImageSource.DrawableResSource -> view.setImageResource(source.drawableRes)
            is ImageSource.HtmlSource -> Unit
        }
    }

    /**
     * Undoes the alpha and rotation the flip animators leave on the image views, so the views show
     * upright and opaque again.
     */
    private fun resetCardsAnimations() {
        binding.imageCardFront.alpha = 1f
        binding.imageCardFront.rotationY = 0f
        binding.imageCardBack.alpha = 1f
        binding.imageCardBack.rotationY = 0f
    }

    /**
     * Hides all four side views and clears both drawables, so a reused view shows nothing from the
     * previous card.
     */
    private fun resetImageViews() {
        binding.htmlCardWebviewFront.isVisible = false
        binding.htmlCardWebviewBack.isVisible = false
        binding.imageCardFront.isVisible = false
        binding.imageCardFront.setImageResource(android.R.color.transparent)
        binding.imageCardBack.isVisible = false
        binding.imageCardBack.setImageResource(android.R.color.transparent)
    }

    /**
     * When toImageSource returns null, the side stays hidden, as resetImageViews left it.
     */
    private fun setupCard(content: ImageContent, isBackImage: Boolean){
        val model = content.type.toImageSource(content.src) ?: return
        if (model is ImageSource.HtmlSource) {
            if (isBackImage) {
                loadCardWebView(binding.htmlCardWebviewBack, model.body)
            } else {
                loadCardWebView(binding.htmlCardWebviewFront, model.body)
            }
        } else {
            if (isBackImage) {
                binding.imageCardBack.isVisible = true
                binding.imageCardBack.contentDescription = content.description
                loadImageSource(binding.imageCardBack, model)
            } else {
                binding.imageCardFront.isVisible = true
                binding.imageCardFront.contentDescription = content.description
                loadImageSource(binding.imageCardFront, model)
            }
        }
    }

    /**
     * ratioFactor falls back to ASPECT_RATIO when an image gives no ratio of its own.
     */
    private fun setupCardImages(images: CardImages) = with(images) {
        frontAspectRatio = front.ratioFactor(ASPECT_RATIO)
        // With no back image, the back uses the front ratio, so a flip keeps the same height.
        backAspectRatio = back?.ratioFactor(ASPECT_RATIO) ?: frontAspectRatio
        //Set front image
        setupCard(content = front, isBackImage = false)
        //Set back image
        images.back?.let { setupCard(it, isBackImage = true) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupViews() {
        // Inflated with this view as parent, so the bound children become its children.
        binding = ViewWalletCardBinding.inflate(layoutInflator, this)

        //Webview setup
        binding.htmlCardWebviewFront.isDrawingCacheEnabled = true
        binding.htmlCardWebviewBack.isDrawingCacheEnabled = true
        binding.htmlCardWebviewFront.drawingCacheBackgroundColor =
        context.getColorFromAttr(R.attr.color_surface_background_primary)
        binding.htmlCardWebviewBack.drawingCacheBackgroundColor =
        context.getColorFromAttr(R.attr.color_surface_background_primary)

        // Animates changes among this layout's children, such as side views being shown or hidden.
        this.layoutTransition = LayoutTransition()
        isClickable = true
        isEnabled = true
        // Clipping is off and 4 dp of padding is added on every side, so children may draw past
        // their bounds, for example the frame's elevation shadow.
        clipToPadding = false
        clipChildren = false
        // Clips the web views to the frame background's outline, which has the rounded corners set
        // in onMeasure.
        binding.webviewFrame.clipToOutline = true
        val padding = context.dpToPx(4f).toInt()
        setPadding(padding, padding, padding, padding)
    }

    //WebView check if HTML comes from GenericCard for child card or Dependent card
    private fun setupWebViewCard(data: WalletCardData, dependent: Dependent?) {
        val cardHtml = getCardHtmlSource(data, dependent)
        // A blank string leaves the front web view hidden.
        if (!cardHtml.isBlank()) {
            loadCardWebView(binding.htmlCardWebviewFront, cardHtml)
        }
    }

    /**
     * Runs when the back is showing: the front animator is aimed at the back view and the back
     * animator at the front view, the reverse of startFrontCardAnimation.
     */
    private fun startBackCardAnimation(front: AnimatorSet, back: AnimatorSet) {
        val isHtmlSource = isHtmlSource()
        if(isHtmlSource){
            front.setTarget(binding.htmlCardWebviewBack)
            back.setTarget(binding.htmlCardWebviewFront)
        } else {
            front.setTarget(binding.imageCardBack)
            back.setTarget(binding.imageCardFront)
        }
        back.start()
        front.start()
    }

    /**
     * Runs when the front is showing: each animator is aimed at its own side's view, either the
     * web views or the image views depending on isHtmlSource.
     */
    private fun startFrontCardAnimation(front: AnimatorSet, back: AnimatorSet) {
        val isHtmlSource = isHtmlSource()
        if (isHtmlSource){
            front.setTarget(binding.htmlCardWebviewFront)
            back.setTarget(binding.htmlCardWebviewBack)
        } else {
            front.setTarget(binding.imageCardFront)
            back.setTarget(binding.imageCardBack)
        }
        front.start()
        back.start()
    }

    /**
     * isFront is toggled after the animators start, so aspectRatio returns the other side's ratio
     * from the next measure pass.
     */
    internal fun flipCards() {
        if (isFront) {
            startFrontCardAnimation(frontAnimation, backAnimation)
        } else {
            startBackCardAnimation(frontAnimation, backAnimation)
        }
        isFront = !isFront
    }

    /**
     * Animation state is reset first, so the bitmaps come from views that are not rotated or
     * faded. Nothing is called back when the card has no image set.
     */
    internal fun getCardImageSides(onCardImageDone: (CardImageSides) -> Unit) {
        resetCardsAnimations()
        walletCardData?.card?.cardImages?.let { images ->
            if (isHtmlSource()){
                // In this branch the callback runs only through ?.let on the result.
                images.getCardImageSides(
                    getFrontBitmap = {
                        binding.htmlCardWebviewFront.toBitmap()
                    },
                    getBackBitmap = {
                        binding.htmlCardWebviewBack.toBitmap()
                    })?.let(onCardImageDone)
            } else {
                val cardImageSides = images.getCardImageSides(
                    getFrontBitmap = {
                        binding.imageCardFront.toBitmap()
                    },
                    getBackBitmap = {
                        binding.imageCardBack.toBitmap()
                    })
                onCardImageDone(cardImageSides)
            }
        }
    }

    /**
     * Both specs are made EXACTLY, so the parent's height spec is ignored; with ratio 1.64 and 820
     * px of width, the height is 500 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = getSize(widthMeasureSpec)
        val height = (widthSize / aspectRatio).toInt()
        val isHtmlSource = isHtmlSource()
        if (isHtmlSource){
            // HTML cards get no frame background or elevation. Image cards get the card background
            // with 3 of elevation and a corner radius of 5% of the width.
            binding.webviewFrame.background = null
            binding.webviewFrame.elevation = 0f
        } else {
            binding.webviewFrame.background =
            AppCompatResources.getDrawable(context,R.drawable.card_background_html)
            binding.webviewFrame.elevation = 3f
            val cardCornerRadius =
                ceil(widthSize * CARD_CORNER_PERCENTAGE).toFloat()
            (binding.webviewFrame.background as? GradientDrawable)?.cornerRadius = cardCornerRadius
        }

        val newWidthMeasureSpec = makeMeasureSpec(widthSize, EXACTLY)
        val newHeightMeasureSpec = makeMeasureSpec(height, EXACTLY)

        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
    }

    /**
     * Clears rotation and alpha on all four side views, then rebuilds both sides from the new
     * data.
     */
    internal fun setWalletCardData(cardData: WalletCardData) {
        walletCardData = cardData
        isFront = true
        resetCardsAnimations()
        binding.htmlCardWebviewFront.alpha = 1f
        binding.htmlCardWebviewFront.rotationY = 0f
        binding.htmlCardWebviewBack.alpha = 1f
        binding.htmlCardWebviewBack.rotationY = 0f
        val images = cardData.card.cardImages
        //Reset images to empty state
        resetImageViews()
        //Set images if not empty
        val isHtmlSource = images ==  null
        if (!isHtmlSource) {
            setupCardImages(images)
        } else {
            setupWebViewCard(data = cardData, dependent = cardData.forDependent)
        }
    }
}
