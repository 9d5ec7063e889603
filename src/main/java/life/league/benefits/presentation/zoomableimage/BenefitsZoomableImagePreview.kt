/*
 * Shows a full-screen preview of an image, with a close button, an optional heading, a
 * pinch-and-pan image area and a bottom bar of zoom controls. The top-level composable builds one
 * zoom state from the config and passes that same state to both the image and the controls, so
 * gestures and button taps read and write a single scale. It also derives a delayed integer zoom
 * percentage from that scale for the controls' label. A first-composition flag keeps the label
 * from becoming an accessibility live region until the first effect has run, so the starting value
 * is not announced. A ConstraintLayout stacks the close button, heading, image and controls from
 * top to bottom.
 */
package life.league.benefits.presentation.zoomableimage

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.datetime.backgroundPrimaryColor
import app.datetime.noPaddingValues
import helpers.GenesisIconProvider.closeIcon
import kotlinx.coroutines.delay
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.commons.GenesisOrientation
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

/**
 * Null content descriptions become empty strings on the icon and buttons.
 * zoomPercentageContentDescription is a string resource id that takes the formatted percentage,
 * such as "150%", as its one argument.
 */
@Composable
fun BenefitsZoomableImagePreview(
    heading: String,
    bitmap: ImageBitmap,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    config: BenefitsZoomableImageConfig = BenefitsZoomableImageConfig(),
    imageContentDescription: String? = null,
    closeButtonContentDescription: String? = null,
    zoomInContentDescription: String? = null,
    zoomOutContentDescription: String? = null,
    resetZoomContentDescription: String? = null,
    @StringRes zoomPercentageContentDescription: Int? = null,
) {
    // Stays true until the first run of the effect below finishes, and the controls read it to
    // decide whether to attach the live region.
    val isFirstComposition = remember { mutableStateOf(true) }
    val zoomState = rememberImageZoomState(
        minZoom = config.minZoom,
        maxZoom = config.maxZoom,
        doubleTapZoomStep = config.doubleTapZoomStep,
        defaultZoom = config.defaultZoom,
    )
    // Seeds the label from the starting scale so it is correct before the effect first runs; toInt
    // truncates, so a scale of 1.237 shows as 123.
    val displayedZoomPercentage = remember { mutableIntStateOf((zoomState.scale.value * 100).toInt()) }
    // Keyed on the scale, so each change restarts the effect and cancels any pending delay. During
    // a continuous pinch, the label and its announcement only update once the scale has held still
    // for 40 ms.
    LaunchedEffect(zoomState.scale.value) {
        delay(40)
        displayedZoomPercentage.intValue = (zoomState.scale.value * 100).toInt()
        // Only the first run changes this value; later writes leave it false.
        isFirstComposition.value = false
    }

    ConstraintLayout(
        modifier =
            modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .background(backgroundPrimaryColor(GenesisTheme)),
    ) {
        // The refs tie the four children into one vertical chain: close button, heading, image,
        // controls.
        val (headingRef, closeRef) = createRefs()
        val (imageRef, zoomControlsRef) = createRefs()

        // Zoomable content
        BenefitsZoomableImage(
            bitmap = bitmap,
            zoomState = zoomState,
            contentDescription = imageContentDescription,
            enableDoubleTapToZoom = config.enableDoubleTapToZoom,
            enableTransform = config.enableTransformGestures,
            modifier =
                Modifier
                    .constrainAs(imageRef) {
                        // The image fills whatever space is left between the heading's bottom and
                        // the controls' top.
                        start.linkTo(parent.start)
                        top.linkTo(headingRef.bottom)
                        end.linkTo(parent.end)
                        bottom.linkTo(zoomControlsRef.top)
                        width = Dimension.fillToConstraints
                        // The clipToBounds that follows keeps a zoomed or panned image from
                        // drawing over the heading or the controls.
                        height = Dimension.fillToConstraints
                    }.clipToBounds(),
        )

        // Calls onDismiss directly; this composable holds no visibility state of its own.
        IconButton(
            onClick = onDismiss,
            modifier =
                Modifier.constrainAs(closeRef) {
                    // Pinned to the top-end corner, and the heading is anchored below it.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                },
        ) {
            GenesisIcon(
                icon = closeIcon(GenesisTheme),
                contentDescription = closeButtonContentDescription ?: "",
            )
        }

        // A blank or whitespace-only heading renders nothing.
        heading.takeIf { it.isNotBlank() }
            ?.let { heading ->
                GenesisHeadingText(
                    modifier =
                        Modifier
                            .constrainAs(headingRef) {
                                start.linkTo(parent.start)
                                // Placed under the close button, so the heading never overlaps it,
                                // even when it is full width.
                                top.linkTo(closeRef.bottom)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            }.padding(
                                horizontal = GenesisTheme.spacing.oneAndHalf,
                                vertical = GenesisTheme.spacing.half,
                            ),
                    text = heading,
                    style = GenesisHeadingTextStyle.LARGE,
                )
            }

        // Receives the delayed percentage and the flag as plain values, while its buttons act on
        // the shared zoom state.
        BenefitsZoomControls(
            displayedZoomPercentage = displayedZoomPercentage.intValue,
            state = zoomState,
            config = config,
            isFirstComposition = isFirstComposition.value,
            resetZoomContentDescription = resetZoomContentDescription,
            zoomOutContentDescription = zoomOutContentDescription,
            zoomPercentageContentDescription = zoomPercentageContentDescription,
            zoomInContentDescription = zoomInContentDescription,
            modifier =
                Modifier.constrainAs(zoomControlsRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Centered along the bottom edge and sized to its content.
                    bottom.linkTo(parent.bottom)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                },
        )
    }
}

/**
 * Lays out reset, a divider, zoom out, the percentage label and zoom in as a row inside an
 * elevated card. Button enablement is worked out on each recomposition from the live scale, not
 * from the delayed percentage. As a result, buttons can change state up to 40 ms before the label
 * does.
 */
@Composable
private fun BenefitsZoomControls(
    state: BenefitsImageZoomState,
    config: BenefitsZoomableImageConfig,
    displayedZoomPercentage: Int,
    isFirstComposition: Boolean,
    resetZoomContentDescription: String?,
    zoomOutContentDescription: String?,
    @StringRes zoomPercentageContentDescription: Int?,
    zoomInContentDescription: String?,
    modifier: Modifier = Modifier,
) {
    val currentZoom = state.scale.value
    // Float comparisons use a 0.01 tolerance. With defaultZoom 1, a scale of 1.005 counts as
    // default, so reset is disabled.
    val isAtDefaultZoom = kotlin.math.abs(currentZoom - config.defaultZoom) < 0.01f
    // With maxZoom 3, zoom in is enabled only while the scale is below 2.99, so 2.995 disables it;
    // zoom out mirrors this against minZoom.
    val canZoomIn = currentZoom < config.maxZoom - 0.01f
    val canZoomOut = currentZoom > config.minZoom + 0.01f

    GenesisCard(
        modifier = modifier.padding(bottom = GenesisTheme.spacing.oneAndHalf),
        colors =
            GenesisCardDefaults.colors(
                backgroundPrimaryColor(GenesisTheme),
            ),
        contentPadding = noPaddingValues(GenesisTheme),
        elevation = 2.dp,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Reset button
            GenesisButton(
                text = resetZoomContentDescription ?: "",
                iconOnly = true,
                style = GenesisButtonStyle.SECONDARY,
                modifier =
                    Modifier
                        .padding(start = GenesisTheme.spacing.oneAndHalf)
                        .padding(vertical = GenesisTheme.spacing.threeQuarters),
                leadingIcon = GenesisTheme.icons.`interface`.refresh,
                onClick = { state.reset() },
                size = GenesisButtonSize.Medium,
                enabled = !isAtDefaultZoom,
            )

            // The fixed 60 dp box gives the vertical divider a height to span inside the row.
            Box(Modifier.height(60.dp), contentAlignment = Alignment.TopStart) {
                GenesisDivider(orientation = GenesisOrientation.VERTICAL)
            }

            // Zoom out button
            GenesisButton(
                text = zoomOutContentDescription ?: "",
                iconOnly = true,
                style = GenesisButtonStyle.SECONDARY,
                modifier =
                    Modifier
                        .padding(vertical = GenesisTheme.spacing.threeQuarters),
                leadingIcon = GenesisTheme.icons.`interface`.minus,
                onClick = { state.zoomOut(config.zoomStep) },
                size = GenesisButtonSize.Medium,
                enabled = canZoomOut,
            )

            // Zoom percentage display
            GenesisParagraphText(
                text = "$displayedZoomPercentage%",
                modifier =
                    Modifier
                        .padding(vertical = GenesisTheme.spacing.threeQuarters)
                        .then(
                            zoomPercentageContentDescription
                                ?.let { contentDescriptionResId ->
                                    val zoomPercentageDescription =
                                        stringResource(contentDescriptionResId, "$displayedZoomPercentage%")
                                    // Only built when a resource id is given; otherwise the label
                                    // gets no extra semantics and the screen reader falls back to
                                    // its plain text.
                                    Modifier.semantics {
                                        contentDescription = zoomPercentageDescription
                                        // Skipped on the first composition so the starting
                                        // percentage is not announced. After that, each change to
                                        // the description is announced politely, without
                                        // interrupting ongoing speech.
                                        if (!isFirstComposition) {
                                            liveRegion = LiveRegionMode.Polite
                                        }
                                    }
                                } ?: Modifier,
                        ),
            )

            // Zoom in button
            GenesisButton(
                text = zoomInContentDescription ?: "",
                iconOnly = true,
                style = GenesisButtonStyle.SECONDARY,
                modifier =
                    Modifier
                        .padding(end = GenesisTheme.spacing.oneAndHalf)
                        .padding(vertical = GenesisTheme.spacing.threeQuarters),
                leadingIcon = GenesisTheme.icons.`interface`.plus,
                onClick = { state.zoomIn(config.zoomStep) },
                size = GenesisButtonSize.Medium,
                enabled = canZoomIn,
            )
        }
    }
}
