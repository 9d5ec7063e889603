/*
 * Sorts a wallet card into a two-sided image, a one-sided image, HTML or an invalid type, and
 * turns that choice into a screenshot for sharing. onSaveCardClick classifies the card with
 * getBenefitCardType. HTML cards are handed to ScreenshotState.capture. For image cards, the
 * bitmaps are downloaded from a URL or decoded from a Base64 data URI on the given dispatcher,
 * then cached at file level under a key built from their sources. performOnShare gives the
 * callback copies made on Dispatchers.Default and runs it on the main dispatcher. Policy date text
 * and View.screenshot are separate helpers.
 */
package life.league.wallet.cardview.composable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.geometry.Rect
import java.io.ByteArrayInputStream
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.genesis.commons.GDSCommonsEngine
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.wallet.R
import life.league.wallet.cardview.WalletCardView
import life.league.wallet.model.CardImages
import life.league.wallet.model.CardScreenshot
import life.league.wallet.model.GenericCard
import life.league.wallet.model.ImageContent
import life.league.wallet.model.ImageSourceType
import life.league.wallet.utils.isTrue
import okio.ByteString.Companion.decodeBase64

// Last card screenshot, reused for sharing while its bitmaps are not recycled and its card is
// shared again.
private var cardScreenshot: CardScreenshot? = null

// Image sources of the card that cardScreenshot was built from.
private var cardScreenshotKey: List<Any?>? = null

/**
 * Checks both bitmaps, while frontCardImageRecycled checks only the first; the double-side path
 * uses this one.
 */
private fun anyCardImageRecycled(screenshot: CardScreenshot?) = screenshot?.firstBitmap?.isRecycled.isTrue() || screenshot?.secondBitmap?.isRecycled.isTrue()

private fun frontCardImageRecycled(screenshot: CardScreenshot?) = screenshot?.firstBitmap?.isRecycled.isTrue()

/**
 * Order matters: two-sided is tested first, then front-only, then HTML. For example, a URL front
 * with a BASE64 back gives DoubleSideImage. An HTML front fails both image tests and falls through
 * to Html, but only when some HTML text is non-empty.
 */
fun getBenefitCardType(cardData: WalletCardView.WalletCardData): BenefitCardType {
    // GenericCard.cardImages is a var: read once, so the null checks below hold for its use.
    val cardImages = cardData.card.cardImages
    return when {
        isFrontAndBackCardTypeImage(cardImages) && cardImages?.back != null -> BenefitCardType.DoubleSideImage(cardImages.front, cardImages.back)
        isFrontCardTypeImage(cardImages) && cardImages != null -> BenefitCardType.SingleSideImage(cardImages.front)
        isHtmlSource(cardData) -> BenefitCardType.Html(getCardHtml(cardData))
        else -> BenefitCardType.InvalidType
    }
}

/**
 * An HTML-typed front image's src wins over the card or dependent HTML; getCardHtmlSource can
 * still yield an empty string.
 */
fun getCardHtml(cardData: WalletCardView.WalletCardData): String =
    getCardImageHtml(cardData) ?: getCardHtmlSource(cardData)

/**
 * When forDependent is set, its cardHtml is used; otherwise a missing front HTML becomes "".
 */
private fun getCardHtmlSource(data: WalletCardView.WalletCardData): String =
    if (data.forDependent == null) data.card.getHtmlFront() ?: "" else data.forDependent.cardHtml

private fun getCardImageHtml(data: WalletCardView.WalletCardData): String? =
    if (data.card.cardImages?.front?.type == ImageSourceType.HTML) data.card.cardImages?.front?.src else null

/**
 * Bitmap.copy returns new mutable ARGB_8888 bitmaps, so the cached bitmaps and the shared ones are
 * separate objects.
 */
private suspend fun getCardScreenshotCopy(screenshot: CardScreenshot): CardScreenshot =
    withContext(Dispatchers.Default) {
        CardScreenshot(screenshot.firstBitmap?.copy(Bitmap.Config.ARGB_8888, true), screenshot.secondBitmap?.copy(Bitmap.Config.ARGB_8888, true))
    }

/**
 * A URL goes through the loader, and a BASE64 source is decoded in memory. An HTML source yields
 * null, because HTML cards are captured through ScreenshotState instead.
 */
suspend fun getImageBitmap(
    loader: GenesisImageViewLoader,
    content: ImageContent
): Bitmap? = when (content.type) {
    ImageSourceType.URL -> loader.downloadImageUrl(content.src)
    ImageSourceType.BASE64 -> {
        // Data URI: the Base64 payload follows the first comma
        val base64 = content.src.substring(content.src.indexOf(",") + 1)
        // decodeBase64 returns null for text that is not valid Base64, and then the whole branch
        // yields null.
        val decodedByteString = base64.decodeBase64()
        decodedByteString?.let {
            val source = ImageSource.ByteArraySource(decodedByteString.toByteArray())
            // BitmapFactory.decodeStream returns null when the bytes are not a decodable image.
            BitmapFactory.decodeStream(ByteArrayInputStream(decodedByteString.toByteArray()))
        }
    }
    ImageSourceType.HTML -> null
}

/**
 * Returns null without a start date; an end date on its own is ignored.
 */
fun getPolicyDateText(
    cardData: GenericCard,
    context: Context
): String? {
    val startDate = cardData.policyStartDate
    val endDate = cardData.policyEndDate
    val locale = LocaleUtils.getCurrentLocale(context)
    return startDate?.let {
        endDate?.let { getStartAndEndDateText(context, locale, startDate, endDate) } ?: getStartDateOnlyText(context, locale, startDate)
    }
}

private fun getStartAndEndDateText(context: Context, locale: Locale, date: Date, date1: Date): String =
    context.getString(
        R.string.wallet_benefit_policy_start_end_date,
        DateUtils.formatDatePolicy(locale, date, true),
        DateUtils.formatDatePolicy(locale, date1, true)
    )

private fun getStartDateOnlyText(context: Context, locale: Locale, date: Date): String =
    context.getString(R.string.wallet_benefit_policy_start_date_only, DateUtils.formatDatePolicy(locale, date, true))

/**
 * Needs a back image and neither side typed HTML; a null front passes the front test.
 */
private fun isFrontAndBackCardTypeImage(images: CardImages?): Boolean =
    images != null && images.back != null && images.front?.type != ImageSourceType.HTML && images.back.type != ImageSourceType.HTML

private fun isFrontCardTypeImage(images: CardImages?): Boolean =
    images != null && images.front?.type != ImageSourceType.HTML

/**
 * True when either the HTML source text or an HTML-typed front image src is non-empty.
 */
private fun isHtmlSource(data: WalletCardView.WalletCardData): Boolean {
    return  getCardHtmlSource(data).isNotNullOrEmpty() || getCardImageHtml(data).isNotNullOrEmpty()
}

/**
 * A null screenshot always forces a rebuild.
 */
fun isNewDoubleSideScreenshotBitmapNeeded(screenshot: CardScreenshot?): Boolean =
    screenshot == null || anyCardImageRecycled(screenshot)

fun isNewSingleScreenshotBitmapNeeded(screenshot: CardScreenshot?): Boolean =
    screenshot == null || frontCardImageRecycled(screenshot)

/**
 * True when either dimension is non-zero; for example, width 0 and height 10 gives true.
 */
fun isWidthOrHeightNotZero(composableBounds: Rect): Boolean =
    composableBounds.right - composableBounds.left != 0f ||
        composableBounds.bottom - composableBounds.top != 0f

fun onSaveCardClick(
    screenshotState: ScreenshotState,
    cardData: WalletCardView.WalletCardData,
    onShare: ((CardScreenshot) -> Unit)?,
    coroutineScope: CoroutineScope,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    when (val benefitCardType = getBenefitCardType(cardData)) {
        is BenefitCardType.InvalidType -> {}
        is BenefitCardType.Html -> { screenshotState.capture() }
        is BenefitCardType.DoubleSideImage -> {
            coroutineScope.launch(dispatcher) {
                // Reuse the cached screenshot unless it is absent, a bitmap was recycled or it
                // belongs to another card.
                val key = listOf(benefitCardType.front.src, benefitCardType.front.type, benefitCardType.back.src, benefitCardType.back.type)
                // This is the cache-hit path: the stored screenshot is shared again without
                // reloading images.
                if (!isNewDoubleSideScreenshotBitmapNeeded(cardScreenshot) && cardScreenshotKey == key) {
                    performOnShare(function = onShare)
                    return@launch
                }
                val loader = GDSCommonsEngine.configuration().imageViewLoader
                // Both images load at the same time inside the launched coroutine, and both are
                // awaited before the cache is replaced.
                val front = async { getImageBitmap(loader, benefitCardType.front) }
                val back = async { getImageBitmap(loader, benefitCardType.back) }
                val frontBitmap: Bitmap? = front.await()
                val backBitmap: Bitmap? = back.await()
                // The screenshot is replaced before the key is updated, so each stored key matches
                // the bitmaps built from it.
                setCardScreenshot(frontBitmap, backBitmap)
                cardScreenshotKey = key
                performOnShare(function = onShare)
            }
        }
        is BenefitCardType.SingleSideImage -> {
            coroutineScope.launch(dispatcher) {
                val key = listOf(benefitCardType.front.src, benefitCardType.front.type)
                if (!isNewSingleScreenshotBitmapNeeded(cardScreenshot) && cardScreenshotKey == key) {
                    performOnShare(function = onShare)
                    return@launch
                }
                val loader = GDSCommonsEngine.configuration().imageViewLoader
                val front = async { getImageBitmap(loader, benefitCardType.front) }
                val frontBitmap = front.await()
                // The back bitmap defaults to null, so a single-side entry keeps only a first
                // bitmap.
                setCardScreenshot(frontBitmap)
                cardScreenshotKey = key
                performOnShare(function = onShare)
            }
        }
    }
}

private suspend fun performOnShare(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    function: ((CardScreenshot) -> Unit)?
) {
    // When no screenshot is cached, the callback is not invoked.
    cardScreenshot?.let {
        val shareScreenshot = getCardScreenshotCopy(it)
        withContext(dispatcher) {
            function?.invoke(shareScreenshot)
        }
    }
}

/**
 * Width and height come from the bounds, truncated to Int; Bitmap.createBitmap throws when either
 * is zero or negative.
 */
fun View.screenshot(bounds: Rect): Bitmap? {
    val bitmap = Bitmap.createBitmap(
        (bounds.right - bounds.left).toInt(),
        (bounds.bottom - bounds.top).toInt(),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // Shifts drawing so that the bounds' top-left lands on the bitmap origin. For example, with
    // left 40 and top 100, view point (40,100) is drawn at (0,0).
    canvas.translate(-bounds.left, -bounds.top)
    draw(canvas)
    // Detaches the bitmap from the canvas before it is returned.
    canvas.setBitmap(null)
    return bitmap
}

private fun setCardScreenshot(benefitCardBitmap: Bitmap?, benefitCardBackBitmap: Bitmap? = null) {
    cardScreenshot = CardScreenshot(benefitCardBitmap, benefitCardBackBitmap)
}
