/*
 * Renders a wallet benefit card in Compose and lets the user flip it or save it as an image.
 * BenefitCardContainer derives a BenefitCardType from the card data and passes it to BenefitCard,
 * which shows a double-sided image card, a single-sided image card, or HTML in a WebView. The
 * container owns the current CardFace and one ScreenshotState. The face drives FlipCard's
 * rotation. The screenshot state is shared with ScreenshotBox, which registers a capture callback
 * on it while composed. The save button passes that same state to onSaveCardClick, so a capture
 * can only happen once a ScreenshotBox has registered.
 */
package life.league.wallet.cardview.composable

import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.viewinterop.AndroidView
import java.io.ByteArrayInputStream
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.cardview.WalletCardView
import life.league.wallet.model.CardImages
import life.league.wallet.model.CardScreenshot
import life.league.wallet.model.ContentConfiguration
import life.league.wallet.model.GenericCard
import life.league.wallet.model.ImageContent
import life.league.wallet.model.ImageSourceType
import life.league.wallet.model.MemberIdCard
import life.league.wallet.model.toImageSource
import life.league.wallet.utils.isTrue
import styling.themed

/**
 * Picks the card body by type. Only the Html branch receives screenshotState and onScreenshot,
 * because it is the only path here wrapped in ScreenshotBox.
 */
@Composable
fun BenefitCard(
    cardType: BenefitCardType,
    cardFaceState: CardFace,
    screenshotState: ScreenshotState,
    webViewAppHost: String,
    onScreenshot: ((CardScreenshot) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    when (cardType) {
        is BenefitCardType.DoubleSideImage -> DoubleSideImageCard(
            cardType = cardType,
            cardFaceState = cardFaceState,
            modifier = modifier
        )
        is BenefitCardType.SingleSideImage -> SingleSideImageCard(
            cardType = cardType,
            modifier = modifier
        )
        is BenefitCardType.Html -> BenefitCardWebContent(
            html = cardType.cardHtml,
            webViewAppHost = webViewAppHost,
            screenshotState = screenshotState,
            onScreenshot = onScreenshot,
            modifier = modifier
                .testTag("HtmlCardComponent")
        )
        // An invalid type draws nothing, but the container still shows its buttons around the
        // empty slot.
        BenefitCardType.InvalidType -> {}
    }
}

/**
 * Holds the card's UI state and stacks the card, an optional policy date, an optional flip button
 * and a save button, each separated by a spacer.
 */
@Composable
fun BenefitCardContainer(
    cardData: WalletCardView.WalletCardData,
    webViewAppHost: String,
    onScreenshot: ((CardScreenshot) -> Unit)?,
) {
    // This scope is tied to the composition and is handed to onSaveCardClick, so work started
    // there is cancelled when the container leaves the composition.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxWidth()
            .themed(GenesisTheme)
    ) {
        // The face lives here rather than in FlipCard so that FlipCardButton and the card read and
        // write the same value.
        val faceState = remember { mutableStateOf(CardFace.Front) }

        // A single instance is remembered so the callback that ScreenshotBox registers and the
        // save click refer to the same object across recompositions.
        val screenshotState = remember { ScreenshotState() }
        // The flag is read through a nullable chain, so a card without contentConfiguration hands
        // null to isTrue.
        val showPolicyDate = cardData.card.contentConfiguration?.showPolicyDates.isTrue()


        val benefitCardType = getBenefitCardType(cardData)
        val isDoubleSideImage = benefitCardType is BenefitCardType.DoubleSideImage

        // Height is a fraction of the column's available height. With BENEFIT_CARD_HEIGHT_FRACTION
        // = 0.4 and 800dp available, the card gets 320dp.
        BenefitCard(
            cardType = benefitCardType,
            cardFaceState = faceState.value,
            screenshotState = screenshotState,
            webViewAppHost = webViewAppHost,
            onScreenshot = onScreenshot,
            modifier = Modifier
                .fillMaxHeight(fraction = BENEFIT_CARD_HEIGHT_FRACTION)
                .align(Alignment.CenterHorizontally)
        )

        if (showPolicyDate) {
            PolicyDate(card = cardData.card)
        }

        // Flipping only makes sense when there is a back image, so the button appears only for the
        // double-sided type.
        if (isDoubleSideImage) {
            OneVerticalSpacer()
            // The button reports the face it was shown with, and the next face is computed from
            // that. Writing the state recomposes the card, which animates toward the new face's
            // angle.
            FlipCardButton(cardFaceState = faceState.value, onClick = {
                faceState.value = it.next
            })
        }

        OneVerticalSpacer()
        SaveCardButton(onClick = {
            onSaveCardClick(screenshotState, cardData, onScreenshot, scope)
        })
    }

}

/**
 * Draws front or back content from either a URL or raw bytes. A null content, a byte array that
 * cannot be decoded, or any other source kind leaves the slot empty.
 */
@Composable
fun BenefitCardImage(
    content: ImageContent?,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    if (content == null) return

    when (val src = content.type.toImageSource(content.src)) {
        is ImageSource.UrlSource -> RemoteImage(
            url = src.url,
            imageDescription = contentDescription,
            modifier = modifier.fillMaxSize()
        )
        is ImageSource.ByteArraySource -> {
            // decodeStream returns null for bytes it cannot decode, and the early return then
            // skips drawing instead of failing.
            val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(src.bytes)) ?: return
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = contentDescription,
                modifier = modifier.fillMaxSize()
            )
        }
        else -> {}
    }
}

/**
 * Preview with policy dates enabled, so the PolicyDate branch of the container is drawn for each
 * theme the provider supplies.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
@Preview
fun BenefitCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        BenefitCardContainer(
            cardData = WalletCardView.WalletCardData(
                modifier = Modifier,
                filterSuggestionsState = OzmaFilteringState(),
                card = MemberIdCard(
                    description = null,
                    enterpriseId = "",
                    endDate = null,
                    id = "",
                    isSelfAssigned = false,
                    lastEvents = listOf(),
                    type = "",
                    startDate = null,
                    cardNumber = null,
                    contentConfiguration = ContentConfiguration(
                        showCard = false,
                        showPolicyNumber = false,
                        showPolicyDates = true,
                        showPassportImage = false,
                        allowUpdatePassportImage = false
                    ),
                    passportRequired = false
                )
            ),
            webViewAppHost = "",
            onScreenshot = {}
        )
    }
}

/**
 * Shows HTML in a WebView inside ScreenshotBox, so the bounds of the web content are what a save
 * captures.
 */
@Composable
fun BenefitCardWebContent(
    html: String,
    webViewAppHost: String,
    screenshotState: ScreenshotState,
    onScreenshot: ((CardScreenshot) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    ScreenshotBox(screenshotState, onScreenshot) {
        // The host is used as the base URL, so relative links and resources in the HTML resolve
        // against https plus that host.
        val webViewHost = "https://$webViewAppHost"
        AndroidView(factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // Setting a WebViewClient makes links open inside this WebView instead of handing
                // them to another app.
                webViewClient = WebViewClient()
                // The factory loads the content so a fresh view has it. The update block loads it
                // again with the current html and host whenever it runs.
                loadDataWithBaseURL(webViewHost, html, WEB_VIEW_MIME_TYPE, WEB_VIEW_ENCODING, null)
            }
        }, modifier = modifier.fillMaxSize(), update = { view ->
            view.loadDataWithBaseURL(webViewHost, html, WEB_VIEW_MIME_TYPE, WEB_VIEW_ENCODING, null)
        })
    }
}

/**
 * Measures its own column and then pins FlipCard to exactly that size, so the front and back faces
 * keep identical dimensions while rotating.
 */
@Composable
fun DoubleSideImageCard(
    cardType: BenefitCardType.DoubleSideImage,
    cardFaceState: CardFace,
    modifier: Modifier = Modifier
) {
    // Starts as null, so the first pass lays out FlipCard without a fixed size. Each later layout
    // pass stores the column's bounds in root coordinates and triggers a resize.
    val imagePagerDataRectState = remember {
        mutableStateOf<Rect?>(null)
    }

    Column(
        modifier = modifier
            .testTag("DoubleSideImageCardComponent")
            .fillMaxSize()
            .onGloballyPositioned { rectRef ->
                imagePagerDataRectState.value = rectRef.boundsInRoot()
            }
    ) {
        FlipCard(
            cardFace = cardFaceState,
            modifier = Modifier.getModifierForSameCardSize(imagePagerDataRectState.value,
                LocalDensity.current),
            axis = RotationAxis.AxisY,
            cardBack = {
                BenefitCardImage(
                    content = cardType.back,
                    contentDescription = stringResource(R.string.wallet_benefit_card_back)
                )
            },
            cardFront = {
                BenefitCardImage(
                    content = cardType.front,
                    contentDescription = stringResource(R.string.wallet_benefit_card_front)
                )
            }
        )
    }
}

/**
 * Rotates a card toward the face's angle and swaps the front for the back partway through. The
 * axis decides whether the turn is around X or Y.
 */
@Composable
fun FlipCard(
    cardFace: CardFace,
    modifier: Modifier = Modifier,
    axis: RotationAxis = RotationAxis.AxisY,
    cardBack: @Composable () -> Unit = {},
    cardFront: @Composable () -> Unit = {},
) {
    // The animation runs for CARD_FLIP_ANIMATION_DURATION (400 ms) with FastOutSlowInEasing. Each
    // face change retargets it from the current value.
    val rotation: Float by animateFloatAsState(
        targetValue = cardFace.angle,
        animationSpec = tween(
            durationMillis = CARD_FLIP_ANIMATION_DURATION,
            easing = FastOutSlowInEasing
        ),
        label = "",
    )

    GenesisCard(
        modifier = modifier
            .graphicsLayer {
                if (axis == RotationAxis.AxisX) {
                    rotationX = rotation
                } else {
                    rotationY = rotation
                }

                // A larger camera distance flattens the perspective during the turn. At density
                // 3.0 the distance is 3.0 × 12 = 36.
                cameraDistance = density * FLIP_CARD_ROTATION_CAMERA_DISTANCE_MULTIPLIER
            },
    ) {
        // The face is swapped when the card is edge-on. Animating from 0 to 180, the front shows
        // up to 90 degrees and the back after that.
        if (rotation <= FLIP_CARD_ROTATION_CONDITION_ANGLE) {
            cardFront()
        } else {
            // The back face is turned once more so it is not mirrored after the flip.
            Box(
                modifier = Modifier.graphicsLayer {
                    if (axis == RotationAxis.AxisX) {
                        rotationX = FLIP_CARD_ROTATION_X
                    } else {
                        rotationY = FLIP_CARD_ROTATION_Y
                    }
                }
            ) {
                cardBack()
            }
        }
    }
}

/**
 * Reports the face currently shown rather than the next one. The caller decides which face comes
 * next.
 */
@Composable
fun FlipCardButton(
    cardFaceState: CardFace,
    onClick: (CardFace) -> Unit,
    modifier: Modifier = Modifier,
) {
    GenesisButton(
        modifier = modifier
            .testTag("FlipCardButton")
            .fillMaxWidth()
            .padding(
                horizontal = GenesisTheme.spacing.one
            ),
        buttonText = stringResource(id = R.string.wallet_flip_card),
        style = ButtonStyle.Secondary,
        onClick = { onClick(cardFaceState) }
    )
}

@Composable
fun PolicyDate(
    card: GenericCard,
    modifier: Modifier = Modifier,
) {
    // With no date text the function returns before the spacer, so nothing is added to the layout.
    val policyDate = getPolicyDateText(card, LocalContext.current) ?: return
    OneVerticalSpacer()
    GenesisText(
        modifier = modifier
            .testTag("PolicyDate")
            .padding(
                horizontal = GenesisTheme.spacing.one
            ),
        text = policyDate,
        style = GenesisTextStyle.BASE
    )
}

/**
 * Only forwards the click. The capture itself happens through the ScreenshotState passed to
 * onSaveCardClick.
 */
@Composable
fun SaveCardButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    GenesisButton(
        modifier = modifier
            .testTag("SaveCardButton")
            .fillMaxWidth()
            .padding(
                horizontal = GenesisTheme.spacing.one
            ),
        buttonText = stringResource(id = R.string.wallet_save_card),
        style = ButtonStyle.Secondary,
        onClick = onClick
    )
}

/**
 * Tracks the root-relative bounds of its content and exposes a capture action through
 * screenshotState. onScreenshot receives each bitmap taken.
 */
@Composable
fun ScreenshotBox(
    screenshotState: ScreenshotState,
    onScreenshot: ((CardScreenshot) -> Unit)?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val contentRectState = remember { mutableStateOf<Rect?>(null) }
    // Keyed on the state object, so a new ScreenshotState re-registers the callback and the old
    // registration is cleaned up by onDispose.
    DisposableEffect(screenshotState) {
        screenshotState.setCallback {
            val rect = contentRectState.value
            // No capture is attempted before the first layout or while the content has zero width
            // or height.
            if (rect != null &&
                rect.width != 0f &&
                rect.height != 0f) {
                // The bounds are in root coordinates and are cut from the hosting view. A null
                // bitmap means no state update and no callback.
                val bitmap = view.screenshot(rect)
                if (bitmap != null) {
                    // The bitmap is stored in the shared state before listeners are told, so
                    // readers of bitmapState see it by the time onScreenshot runs.
                    screenshotState.bitmapState.value = bitmap
                    onScreenshot?.invoke(CardScreenshot(bitmap, null))
                }
            }
        }

        onDispose {
            // Removing the callback on dispose stops a later save click from capturing a view that
            // has left the composition.
            screenshotState.removeCallback()
        }
    }

    Box(
        modifier = modifier
            .onGloballyPositioned { coordinates -> contentRectState.value = coordinates.boundsInRoot() }
    ) {
        content()
    }
}

/**
 * Shows only the front content at full size, with no flip state or measuring.
 */
@Composable
fun SingleSideImageCard(
    cardType: BenefitCardType.SingleSideImage,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .testTag("SingleSideImageCardComponent")
            .fillMaxSize()
    ) {
        BenefitCardImage(
            content = cardType.front,
            contentDescription = stringResource(R.string.wallet_benefit_card_front)
        )
    }
}

/**
 * Builds CardImages for given flags. For example, displaySource = false and displayHtmlCard = true
 * gives an HTML front and a null back.
 */
internal fun getCardImages(
    displaySource: Boolean,
    displayHtmlCard: Boolean,
    isMemberIdCard: Boolean,
): CardImages? {
    // Member ID cards get no images at all, whatever the other flags are.
    if (isMemberIdCard) return null

    val imageUrlContent = ImageContent(ImageSourceType.URL, "SAMPLE_IMG_URL_1", "front card")
    // The front starts as URL content and is replaced by HTML content only when displayHtmlCard is
    // set.
    var imageHtmlContent = imageUrlContent
    if (displayHtmlCard) {
        imageHtmlContent = ImageContent(ImageSourceType.HTML, "HTML SOURCE", "front card")
    }
    val backCardContent =
        if (displaySource) ImageContent(ImageSourceType.URL, "SAMPLE_IMG_URL_2", "back card") else null

    return CardImages(
        front = imageHtmlContent,
        back = backCardContent,
    )
}

/**
 * Fixes the width and height to a measured rect when the helper reports a non-zero size. Otherwise
 * the modifier is returned unchanged.
 */
fun Modifier.getModifierForSameCardSize(rect: Rect?, current: Density): Modifier {
    return if (rect != null && rect.isWidthOrHeightNotZero()) {
        // Pixels are truncated to Int before conversion. A 900.7px width at density 3 becomes
        // 900px, which is 300.dp.
        this.width(current.toDp(rect.width.toInt()))
            .height(current.toDp(rect.height.toInt()))
    } else this
}

/**
 * Share of the container column's height given to the card body.
 */
private const val BENEFIT_CARD_HEIGHT_FRACTION = 0.4f

/**
 * MIME type and encoding passed to every loadDataWithBaseURL call for the HTML card.
 */
private const val WEB_VIEW_MIME_TYPE = "text/html"
private const val WEB_VIEW_ENCODING = "UTF-8"

/**
 * Flip duration in milliseconds, used by FlipCard's tween.
 */
private const val CARD_FLIP_ANIMATION_DURATION = 400
private const val FLIP_CARD_ROTATION_X = 180f
private const val FLIP_CARD_ROTATION_Y = 180f
/**
 * Edge-on angle at which FlipCard stops drawing the front and starts drawing the back.
 */
private const val FLIP_CARD_ROTATION_CONDITION_ANGLE = 90f
/**
 * Scaled by screen density to set the graphics layer's camera distance during the flip.
 */
private const val FLIP_CARD_ROTATION_CAMERA_DISTANCE_MULTIPLIER = 12f
