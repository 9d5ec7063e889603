/*
 * Renders an ID card widget in Compose: a heading, front and back card images, policy label/value
 * pairs and a list of action rows. Card images are either passed by URL to GenesisImage or decoded
 * from a base64 string on the supplied dispatcher. Each side reports its loaded bitmap upward
 * through a callback, and IdCardWidget keeps both in state, hands them to the print handler and
 * uses them to decide whether the print row appears. Action rows are tied to handlers by their
 * type string through a map. When a card is zoomable and a NavController is found, a zoom button
 * stores the bitmap in a view model scoped to the benefits nav graph and then navigates to the
 * zoomable image screen.
 */
package life.league.benefits.presentation.component.idcardwidget

import android.graphics.BitmapFactory
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.findNavController
import app.datetime.actionPrimaryColor
import java.io.ByteArrayInputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.decodeBase64
import life.league.benefits.R
import life.league.benefits.configuration.Benefits
import life.league.benefits.data.common.BenefitsImageProps
import life.league.benefits.data.common.BenefitsImageType
import life.league.benefits.data.idcardwidget.IdCardWidgetAction
import life.league.benefits.data.idcardwidget.IdCardWidgetCardError
import life.league.benefits.data.idcardwidget.IdCardWidgetCardErrors
import life.league.benefits.data.idcardwidget.IdCardWidgetPolicyInformation
import life.league.benefits.data.idcardwidget.IdCardWidgetProps
import life.league.benefits.presentation.details.BenefitsDetailFragmentDirections
import life.league.benefits.presentation.masonry.util.getAspectRatioFromString
import life.league.benefits.presentation.zoomableimage.BenefitsZoomableImageViewModel
import life.league.core.extension.asHtmlAnnotatedString
import life.league.core.extension.takeIfNotEmpty
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.image.params.GenesisImageLoadingState
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon

/**
 * Width-to-height ratio used when the card's own aspect ratio string yields none; a card 316 dp
 * wide is then drawn 200 dp tall (316 / 1.58).
 */
private const val DEFAULT_CARD_ASPECT_RATIO = 1.58f

/**
 * The action type strings below are compared with IdCardWidgetAction.type, both in the handler map
 * and in CardActionItem; a type not listed gets no handler from the map, so clicking its row does
 * nothing.
 */
private const val ACTION_TYPE_DOWNLOAD = "download"

private const val ACTION_TYPE_ORDER_NEW_CARD = "orderNewCard"

private const val ACTION_TYPE_REPORT_LOST_STOLEN = "reportCardLostStolen"

private const val ACTION_TYPE_ISSUE_WALLET_PASS = "issueDigitalWalletPass"

private const val ACTION_TYPE_PRINT = "print"

/**
 * The wallet button takes its height from theme spacing and its width from this ratio; 5.66 is 283
 * / 50, the width and height constants below.
 */
private const val GOOGLE_WALLET_BUTTON_ASPECT_RATIO = 5.66f

private const val GOOGLE_WALLET_BUTTON_HEIGHT = 50f

private const val GOOGLE_WALLET_BUTTON_WIDTH = 283f

/**
 * isLoading reaches only the download row, isWalletLoading disables the wallet button and shows a
 * spinner beside it, and showPrint can hide the print row even when card bitmaps exist.
 */
@Composable
fun IdCardWidget(
    props: IdCardWidgetProps,
    dispatcher: CoroutineDispatcher,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isWalletLoading: Boolean = false,
    showPrint: Boolean = true,
    onDownload: (() -> Unit)? = null,
    onOrderNewCard: (() -> Unit)? = null,
    onReportLostStolen: (() -> Unit)? = null,
    onZoom: ((Boolean) -> Unit)? = null,
    onIssueDigitalWalletPass: (() -> Unit)? = null,
    onPrint: ((ImageBitmap?, ImageBitmap?) -> Unit)? = null,

) = with(props) {
    // Each holds the last bitmap reported by its CardImage; it stays null until that side loads,
    // or when that side has an error, no card, a blank url or an unknown image type.
    var frontBitmap: ImageBitmap? by remember { mutableStateOf(null) }
    var backBitmap: ImageBitmap? by remember { mutableStateOf(null) }

    // Rebuilt on every composition and looked up by action.type at click time; a null callback
    // makes that row's click a no-op.
    val onActionClick = mapOf(
        ACTION_TYPE_DOWNLOAD to onDownload,
        ACTION_TYPE_ORDER_NEW_CARD to onOrderNewCard,
        ACTION_TYPE_REPORT_LOST_STOLEN to onReportLostStolen,
        ACTION_TYPE_ISSUE_WALLET_PASS to onIssueDigitalWalletPass,
        ACTION_TYPE_PRINT to remember(onPrint) {
            {
                // The lambda is remembered only per onPrint, yet it reads the delegated state when
                // invoked, so it always passes the latest front and back bitmaps rather than the
                // ones present when it was created.
                onPrint?.invoke(frontBitmap, backBitmap)
            }
        },
    )

    // True when at least one side has a bitmap and the two sides are not both in error; with front
    // loaded and only back in error, the result is true, so print can still show.
    val hasCardImage = remember(frontBitmap, backBitmap, cardError) {
        val hasAnyImage = frontBitmap != null || backBitmap != null
        val hasError = cardError?.let { it.front != null && it.back != null } ?: false
        !hasError && hasAnyImage
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Heading
        WidgetHeading(heading)

        // Cards
        CardDisplay(heading, isZoomable, frontCard, backCard, cardError, dispatcher, onZoom, { frontBitmap = it }, { backBitmap = it })

        // Policy Information
        policyInformation?.let {
            // Each item is keyed by its label, so its composition identity follows the label
            // rather than its position in the list.
            it.forEachIndexed { _, information ->
                key(information.label) {
                    OneAndHalfVerticalSpacer()

                    PolicyInfoItem(information = information)
                }
            }
        }

        // When cardActions is null, the whole actions section, title included, is left out.
        cardActions?.takeIfNotEmpty()?.let { actions ->
            OneAndHalfVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.benefits_id_card_widget_action_title),
                style = GenesisTextStyle.EYEBROW_EMPHASIZED,
            )

            actions.forEach { action ->
                if (action.type == ACTION_TYPE_PRINT && (!showPrint || !hasCardImage)) return@forEach
                // Keyed by type so each row keeps its identity when actions are added or removed
                // around it.
                key(action.type) {
                    OneVerticalSpacer()

                    CardActionItem(
                        action = action,
                        isLoading = isLoading,
                        isWalletLoading = isWalletLoading,
                        onClick = {
                            onActionClick[action.type]?.invoke()
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun WidgetHeading(heading: String) {
    // A blank heading suppresses both the heading text and the spacer after it.
    if (heading.isNotBlank()) {
        GenesisHeadingText(
            text = heading.asHtmlAnnotatedString(),
            style = GenesisHeadingTextStyle.LARGE,
        )
        OneAndHalfVerticalSpacer()
    }
}

// region card display

@Composable
private fun CardDisplay(
    heading: String,
    isZoomable: Boolean?,
    frontCard: BenefitsImageProps?,
    backCard: BenefitsImageProps?,
    cardError: IdCardWidgetCardErrors?,
    dispatcher: CoroutineDispatcher,
    onZoom: ((Boolean) -> Unit)?,
    onFrontBitmap: (ImageBitmap?) -> Unit,
    onBackBitmap: (ImageBitmap?) -> Unit,
) {
    // When both sides fail, a single generic error block replaces both images; a failure on one
    // side only is shown in place of that side by CardImage.
    val hasBothErrors = cardError?.front != null && cardError.back != null

    if (hasBothErrors) {
        IdCardErrorState(error = null)
    } else {
        // The isFront flag chooses the front or back label on the zoom button and is the value
        // onZoom receives.
        CardImage(heading, true, isZoomable, frontCard, cardError?.front, dispatcher, onZoom, onFrontBitmap)
        OneVerticalSpacer()
        CardImage(heading, false, isZoomable, backCard, cardError?.back, dispatcher, onZoom, onBitmapChange = onBackBitmap)
    }
}

@Composable
private fun CardImage(
    heading: String,
    isFront: Boolean,
    isZoomable: Boolean?,
    card: BenefitsImageProps?,
    error: IdCardWidgetCardError?,
    dispatcher: CoroutineDispatcher,
    onZoom: ((Boolean) -> Unit)?,
    onBitmapChange: (ImageBitmap?) -> Unit,
) {
    // An error for this side takes precedence over any image data for it.
    if (error != null) {
        IdCardErrorState(error)
        return
    }

    // With no card, a blank url or an image type matched by neither branch below, nothing is drawn
    // and onBitmapChange is never called, so the parent's bitmap for this side stays null.
    card ?: return

    if (card.url.isNullOrBlank()) return

    when (BenefitsImageType.fromString(card.imageType)) {
        BenefitsImageType.URL -> UrlCardImage(heading, isFront, isZoomable, card, onZoom, onBitmapChange)
        BenefitsImageType.BASE64 -> Base64CardImage(heading, isFront, isZoomable, card, dispatcher, onZoom, onBitmapChange)
        else -> {}
    }
}

@Composable
private fun UrlCardImage(
    heading: String,
    isFront: Boolean,
    isZoomable: Boolean?,
    card: BenefitsImageProps,
    onZoom: ((Boolean) -> Unit)?,
    onBitmapChange: (ImageBitmap?) -> Unit,
) {
    // The zoomable path also keeps the bitmap locally, because CardFrame needs it to show the zoom
    // button and hand it to the zoom screen.
    if (isZoomable == true) {
        var bitmap: ImageBitmap? by remember { mutableStateOf(null) }
        CardFrame(heading, isFront, card.description, bitmap, onZoom) {
            GenesisImage(
                imageUrl = card.url,
                modifier = Modifier.applyImageAspectRatio(card),
                properties = card.toGenesisImageProperties(),
            ) { state ->
                bitmap = (state as? GenesisImageLoadingState.Success)?.bitmap?.asImageBitmap().also {
                    onBitmapChange(it)
                }
            }
        }
    } else {
        GenesisImage(
            imageUrl = card.url,
            modifier = Modifier.applyImageAspectRatio(card),
            properties = card.toGenesisImageProperties(),
        ) { state ->
            (state as? GenesisImageLoadingState.Success)?.bitmap?.asImageBitmap().also {
                onBitmapChange(it)
            }
        }
    }
}

@Composable
private fun Base64CardImage(
    heading: String,
    isFront: Boolean,
    isZoomable: Boolean?,
    card: BenefitsImageProps,
    dispatcher: CoroutineDispatcher,
    onZoom: ((Boolean) -> Unit)?,
    onBitmapChange: (ImageBitmap?) -> Unit,
) {
    var bitmap: ImageBitmap? by remember { mutableStateOf(null) }

    // Keyed on the url string, so decoding runs again only when the data changes.
    LaunchedEffect(card.url) {
        withContext(dispatcher) {
            // Decode off the main thread, then publish the result
            val image = card.url?.let { decodeBase64Image(it) }
            // A null result, from a missing url or undecodable data, is published too, clearing
            // this side's bitmap.
            bitmap = image
            onBitmapChange(image)
        }
    }

    // Until a bitmap exists, a transparent painter fills the aspect-ratio box, so the layout keeps
    // its size while decoding runs or after it fails.
    val painter = remember(bitmap) {
        bitmap?.let { BitmapPainter(it) } ?: ColorPainter(Color.Transparent)
    }

    if (isZoomable == true) {
        CardFrame(
            heading = heading,
            isFront = isFront,
            description = card.description,
            bitmap = bitmap,
            onZoom = onZoom,
        ) {
            GenesisImage(painter, Modifier.applyImageAspectRatio(card), card.toGenesisImageProperties())
        }
    } else {
        GenesisImage(painter, Modifier.applyImageAspectRatio(card), card.toGenesisImageProperties())
    }
}

@Composable
private fun CardFrame(
    heading: String,
    isFront: Boolean,
    description: String?,
    bitmap: ImageBitmap?,
    onZoom: ((Boolean) -> Unit)?,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    // findNavController throws when the view has no NavController; runCatching turns that into
    // null, and then neither the view model nor the zoom button is created.
    val navController = remember(view) { runCatching { view.findNavController() }.getOrNull() }

    Box(contentAlignment = Alignment.TopStart) {
        content()

        navController?.let {
            // The view model is scoped to the back stack entry of the benefits nav graph rather
            // than to this composable, so it outlives this composition while that graph is on the
            // back stack.
            val navBackStackEntry = navController.getViewModelStoreOwner(R.id.benefits_nav_graph)
            val viewModel: BenefitsZoomableImageViewModel = viewModel(
                viewModelStoreOwner = navBackStackEntry,
                factory = Benefits.component.viewModelFactory,
                extras = CreationExtras.Empty,
            )
            // The zoom button appears only after this side's bitmap has been loaded.
            bitmap?.let {
                GenesisButton(
                    text = stringResource(
                        R.string.benefits_zoom_image_label,
                        heading,
                        stringResource(if (isFront) R.string.benefits_id_card_front_label else R.string.benefits_id_card_back_label),
                    ),
                    style = GenesisButtonStyle.SECONDARY,
                    modifier = Modifier
                        .padding(top = GenesisTheme.spacing.one, end = GenesisTheme.spacing.oneAndHalf)
                        .align(Alignment.TopEnd),
                    leadingIcon = GenesisTheme.icons.`interface`.search,
                    size = GenesisButtonSize.Medium,
                ) {
                    // The image data is stored in the view model before navigating, so it is
                    // already set when the zoom destination opens.
                    onZoom?.invoke(isFront)
                    viewModel.setImageData(bitmap, description, heading)
                    Benefits.component.navigationRouter.navigateToDirections(
                        BenefitsDetailFragmentDirections.benefitsDetailPageToZoomableImageFragment(),
                        navController,
                    )
                }
            }
        }
    }
}

// endregion

// region policy information

@Composable
private fun PolicyInfoItem(information: IdCardWidgetPolicyInformation) {
    // Label above value, with a half spacer between them.
    GenesisText(
        text = information.label,
        style = GenesisTextStyle.EYEBROW_EMPHASIZED,
    )
    HalfVerticalSpacer()
    GenesisText(
        text = information.value,
        style = GenesisTextStyle.BASE,
    )
}

// endregion

// region formatting

@Composable
private fun CardActionItem(
    action: IdCardWidgetAction,
    isLoading: Boolean,
    isWalletLoading: Boolean,
    onClick: () -> Unit,
) {
    // Only the download row shows isLoading; print and any unlisted type are drawn as plain text
    // actions with the same look.
    when (action.type) {
        ACTION_TYPE_DOWNLOAD -> {
            GenesisTextAction(
                text = action.label,
                leadingIcon = action.leadingIcon?.icon?.toGenesisIcon(),
                isLoading = isLoading,
            ) {
                onClick()
            }
        }

        ACTION_TYPE_ISSUE_WALLET_PASS -> {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The height comes from theme spacing and the width follows from the aspect ratio,
                // so the button's proportions stay fixed.
                IconButton(
                    modifier = Modifier
                        .height(GenesisTheme.spacing.twoAndHalf)
                        .aspectRatio(GOOGLE_WALLET_BUTTON_ASPECT_RATIO),
                    onClick = onClick,
                    enabled = !isWalletLoading,
                ) {
                    GenesisIcon(
                        icon = R.drawable.benefits_add_to_google_wallet_wallet_button,
                        contentDescription = action.label,
                        modifier = Modifier.fillMaxSize(),
                        tint = Color.Unspecified,
                    )
                }
                AnimatedCircularLoader(visible = isWalletLoading)
            }
        }

        ACTION_TYPE_PRINT -> {
            GenesisTextAction(
                text = action.label,
                leadingIcon = action.leadingIcon?.icon?.toGenesisIcon(),
            ) {
                onClick()
            }
        }

        else -> {
            GenesisTextAction(
                text = action.label,
                leadingIcon = action.leadingIcon?.icon?.toGenesisIcon(),
            ) {
                onClick()
            }
        }
    }
}

@Composable
private fun CircularLoader(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier
            .padding(horizontal = GenesisTheme.spacing.half)
            .size(20.dp),
        color = TextStyle(color = GenesisTheme.actionPrimaryColor).color,
        strokeWidth = GenesisTheme.border.width.thick,
    )
}

@Composable
private fun AnimatedCircularLoader(visible: Boolean, modifier: Modifier = Modifier) {
    AnimatedVisibility(visible = visible, modifier = modifier) {
        CircularLoader()
    }
}

/**
 * A null error, or an empty title or description, falls back to the generic string resources;
 * CardDisplay passes null when both sides fail.
 */
@Composable
private fun IdCardErrorState(error: IdCardWidgetCardError?) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(shape = RoundedCornerShape(30.dp))
            .background(color = GenesisTheme.colors.surface.cardDisable),
        contentAlignment = Alignment.Center,
    ) {
        GenesisImageMessage(
            R.drawable.benefits_ic_empty_state,
            null,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.half, vertical = GenesisTheme.spacing.two),
            size = DpSize(140f.dp, 140f.dp),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                GenesisHeadingText(
                    text = error?.title?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.benefits_id_card_error_title),
                    style = GenesisHeadingTextStyle.LARGE,
                )
                HalfVerticalSpacer()
                GenesisParagraphText(
                    text = error?.description?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.benefits_id_card_error_description),
                    style = GenesisParagraphTextStyle.BASE,
                    textStyle = TextStyle(textAlign = TextAlign.Center),
                )
            }
        }
    }
}

/**
 * A size is set only when both width and height parse as numbers: "300" and "190" give 300 × 190
 * dp, while "300" with a null or non-numeric height gives no size.
 */
private fun BenefitsImageProps.toGenesisImageProperties(): GenesisImageProperties {
    val imageSize = width?.toFloatOrNull()?.let { w ->
        height?.toFloatOrNull()?.let { h -> DpSize(w.dp, h.dp) }
    }

    return GenesisImageProperties(
        alignment = Alignment.Center,
        size = imageSize,
        contentDescription = description,
    )
}

private fun Modifier.applyImageAspectRatio(props: BenefitsImageProps): Modifier {
    // The parsed ratio is used when present, otherwise 1.58; the default is also handed to the
    // parser.
    val aspectRatio = props.aspectRatio.getAspectRatioFromString(DEFAULT_CARD_ASPECT_RATIO) ?: DEFAULT_CARD_ASPECT_RATIO

    return fillMaxWidth()
        .aspectRatio(aspectRatio)
}

/**
 * Everything up to the first comma is dropped, so a prefix such as "data:image/png;base64," is
 * removed; with no comma, indexOf gives -1 and the whole string is decoded. Invalid base64, bytes
 * BitmapFactory cannot decode, or any exception all yield null.
 */
private fun decodeBase64Image(bytes: String): ImageBitmap? {
    return runCatching {
        val data = bytes.substring(bytes.indexOf(",") + 1).decodeBase64()
        data?.let {
            val byteArrayInputStream = ByteArrayInputStream(it.toByteArray())
            BitmapFactory.decodeStream(byteArrayInputStream)
        }?.asImageBitmap()
    }.getOrNull()
}

// endregion
