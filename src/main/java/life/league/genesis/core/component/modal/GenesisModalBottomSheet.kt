package life.league.genesis.core.component.modal

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.modal.params.AnchorChangeHandler
import life.league.genesis.core.component.modal.params.BottomSheetDefaults
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.component.modal.params.SheetState
import life.league.genesis.core.component.modal.params.SheetValue
import life.league.genesis.core.component.modal.params.rememberSheetState
import life.league.genesis.core.component.modal.params.swipeAnchors
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Modal bottom sheets are surfaces containing supplementary content that are anchored to the
 * bottom of the screen.
 *
 * It displays as a system level popup sheet covering the whole screen. This means that the sheet
 * will block inputs to the rest of the app even if the context of the sheet is still visible
 * elsewhere.
 *
 * Modal bottom sheet can be dismissed with a click outside (scrim) or by pressing back.
 *
 * @param onDismissRequest Executes when the user tries to dismiss the modal drawer.
 * @param modifier Optional [Modifier] for this component.
 * @param layout The layout of the sheet. Supports standard and fullscreen. If fullscreen is set,
 * it overrides [state] and the close icon in the top bar is also not rendered by default.
 * Default value is [SheetLayout.Standard].
 * @param state State of the sheet.
 * @param shape The shape of the bottom sheet.
 * @param containerColor The color used for the background of the sheet.
 * @param contentColor The preferred color for content inside the sheet.
 * @param tonalElevation The tonal elevation of the sheet.
 * @param scrimColor Color of the scrim that obscures content when the sheet is open.
 * @param closeOnScrimClick Whether the sheet should closed when the user clicks on the scrim.
 * @param dragEnabled Whether the user can drag to expand/collapse the sheet.
 * @param topBarTitle Optional top bar title with null default for ease of use.
 * @param topBarCloseIconVisible Boolean for whether we should display in the close icon in the top
 * bar with true default for ease of use. It is overridden to false if [layout] is set to fullscreen.
 * @param contentPadding [PaddingValues] to be applied to the content of the modal bottom sheet.
 * @param content The content to be displayed inside the sheet.
 */
@Composable
fun GenesisModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    layout: SheetLayout = SheetLayout.Standard,
    state: SheetState = rememberModalBottomSheetState(
        initialFullscreen = layout == SheetLayout.Fullscreen
    ),
    shape: Shape = BottomSheetDefaults.expandedShape,
    containerColor: Color = BottomSheetDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = BottomSheetDefaults.elevation,
    scrimColor: Color = BottomSheetDefaults.scrimColor,
    closeOnScrimClick: Boolean = true,
    dragEnabled: Boolean = true,
    topBarTitle: String? = null,
    topBarCloseIconVisible: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(
        start = GenesisTheme.spacing.one,
        top = 0.dp,
        end = GenesisTheme.spacing.one,
        bottom = if (layout == SheetLayout.Standard) GenesisTheme.spacing.one else GenesisTheme.spacing.none,
    ),
    content: @Composable ColumnScope.() -> Unit,
) = InternalGenesisModalBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier = modifier.setTestTagId("GenesisModalBottomSheet"),
    layout = layout,
    state = state,
    shape = shape,
    containerColor = containerColor,
    contentColor = contentColor,
    tonalElevation = tonalElevation,
    scrimColor = scrimColor,
    closeOnScrimClick = closeOnScrimClick,
    dragEnabled = dragEnabled,
    topBar = {
        BottomSheetDefaults.ModalTopBar(
            sheetState = state,
            onDismissRequest = onDismissRequest,
            title = topBarTitle,
            showCloseIcon = topBarCloseIconVisible,
        )
    },
    contentPadding = contentPadding,
    content = content,
)

/**
 * This overload takes a custom top bar slot, and passing null shows no top bar. Only the
 * string-title overload reads topBarTitle and topBarCloseIconVisible.
 */
@Composable
fun GenesisModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    layout: SheetLayout = SheetLayout.Standard,
    state: SheetState = rememberModalBottomSheetState(
        initialFullscreen = layout == SheetLayout.Fullscreen
    ),
    shape: Shape = BottomSheetDefaults.expandedShape,
    containerColor: Color = BottomSheetDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = BottomSheetDefaults.elevation,
    scrimColor: Color = BottomSheetDefaults.scrimColor,
    closeOnScrimClick: Boolean = true,
    dragEnabled: Boolean = true,
    topBar: @Composable (() -> Unit)? = {
        BottomSheetDefaults.ModalTopBar(
            sheetState = state,
            onDismissRequest = onDismissRequest,
        )
    },
    contentPadding: PaddingValues = PaddingValues(
        start = GenesisTheme.spacing.one,
        top = 0.dp,
        end = GenesisTheme.spacing.one,
        bottom = if (layout == SheetLayout.Standard) GenesisTheme.spacing.one else GenesisTheme.spacing.none,
    ),
    content: @Composable ColumnScope.() -> Unit,
) = InternalGenesisModalBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier = modifier.setTestTagId("GenesisModalBottomSheet"),
    layout = layout,
    state = state,
    shape = shape,
    containerColor = containerColor,
    contentColor = contentColor,
    tonalElevation = tonalElevation,
    scrimColor = scrimColor,
    closeOnScrimClick = closeOnScrimClick,
    dragEnabled = dragEnabled,
    topBar = topBar,
    contentPadding = contentPadding,
    content = content,
)

@Composable
private fun InternalGenesisModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    layout: SheetLayout = SheetLayout.Standard,
    state: SheetState = rememberModalBottomSheetState(
        initialFullscreen = layout == SheetLayout.Fullscreen
    ),
    shape: Shape = BottomSheetDefaults.expandedShape,
    containerColor: Color = BottomSheetDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = BottomSheetDefaults.elevation,
    scrimColor: Color = BottomSheetDefaults.scrimColor,
    closeOnScrimClick: Boolean = true,
    dragEnabled: Boolean = true,
    topBar: @Composable (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(GenesisTheme.spacing.one),
    content: @Composable ColumnScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The scrim path asks confirmValueChange before hiding, so a vetoed Hidden leaves the sheet in
    // place. onDismissRequest runs only if the sheet is really invisible once the hide job ends,
    // for example not after a cancelled hide.
    val animateToDismiss: () -> Unit = {
        if (state.swipeableState.confirmValueChange(SheetValue.Hidden)) {
            scope
                .launch { state.hide() }
                .invokeOnCompletion { if (!state.isVisible) onDismissRequest() }
        }
    }
    // After a drag, the sheet settles by velocity, and it counts as dismissed only if it came to
    // rest hidden.
    val settleToDismiss: (velocity: Float) -> Unit = {
        scope
            .launch { state.settle(it) }
            .invokeOnCompletion { if (!state.isVisible) onDismissRequest() }
    }

    // The handler is kept across recompositions and rebuilt only when the state or scope changes.
    val anchorChangeHandler = remember(state, scope) {
        modalBottomSheetAnchorChangeHandler(
            state = state,
            onChange = { target, velocity ->
                scope.launch { state.animateTo(target, velocity = velocity) }
            },
            onSettle = {
                scope.launch { state.animateTo(it) }
            },
        )
    }

    // The bottom system bar inset, in pixels, both caps the sheet height and pushes the Hidden
    // anchor below the bar.
    val systemBarBottomPadding = WindowInsets.systemBars.getBottom(LocalDensity.current)

    // Back press and popup dismissal step an expanded sheet down to its partial state when one
    // exists. Otherwise they hide the sheet and call onDismissRequest when the hide job ends,
    // without the visibility check used by the scrim and drag paths.
    val hideModalBottomSheetAction: () -> Unit = {
        if (
            state.currentValue == SheetValue.Expanded && state.hasPartiallyExpandedState
        ) {
            scope.launch { state.partialExpand() }
        } else {
            scope
                .launch { state.hide() }
                .invokeOnCompletion { onDismissRequest() }
        }
    }

    ModalBottomSheetPopup(
        onDismissRequest = hideModalBottomSheetAction
    ) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            // The container's maximum height in pixels is the reference for every anchor.
            val fullHeight = constraints.maxHeight.toFloat()

            Scrim(
                color = scrimColor,
                onDismissRequest = animateToDismiss,
                visible = state.isVisible,
                closeOnScrimClick = closeOnScrimClick,
            )

            Surface(
                modifier = modifier
                    .then(
                        if (layout == SheetLayout.Fullscreen) {
                            // Only the fullscreen layout pads for the status bar, so its top
                            // content does not sit under it.
                            Modifier.windowInsetsPadding(WindowInsets.statusBars)
                        } else {
                            Modifier
                        }
                    )
                    .fillMaxWidth()
                    .heightIn(max = maxHeight - with(LocalDensity.current) { systemBarBottomPadding.toDp() })
                    .offset { IntOffset(0, state.requireOffset().toInt()) }
                    .modalBottomSheetSwipeable(
                        dragEnabled = dragEnabled,
                        state = state,
                        anchorChangeHandler = anchorChangeHandler,
                        screenHeight = fullHeight,
                        bottomPadding = systemBarBottomPadding.toFloat(),
                        onDragStopped = { settleToDismiss(it) },
                    ),
                shape = shape,
                color = containerColor,
                contentColor = contentColor,
                tonalElevation = tonalElevation
            ) {
                Column(Modifier.fillMaxWidth()) {
                    topBar?.invoke()
                    // The scrollable column sits below the top bar, so the bar stays fixed while
                    // the content scrolls. Padding is applied inside the scroll, so it scrolls
                    // with the content.
                    Column(
                        content = content,
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .padding(contentPadding)
                    )
                }
            }
        }
    }
    // show() is launched only when the state has an expanded state. Keying on state keeps
    // recomposition from relaunching it.
    if (state.hasExpandedState) LaunchedEffect(state) { state.show() }
}

@Composable
private fun Scrim(
    color: Color,
    onDismissRequest: () -> Unit,
    visible: Boolean,
    closeOnScrimClick: Boolean,
) {
    // Color.Unspecified draws no scrim at all, so there is also nothing to tap for dismissal.
    if (color != Color.Unspecified) {
        // Scrim alpha tweens between 0 and 1, multiplying the given color's own alpha, so it fades
        // out as the sheet hides.
        val alpha by animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            animationSpec = TweenSpec(),
        )
        // Taps only dismiss while the scrim is shown and closing on scrim click is allowed
        val dismissSheet = if (visible && closeOnScrimClick) {
            // The scrim is removed from the accessibility tree. Dismissal for those users goes
            // through back or the top bar close action.
            Modifier
                .pointerInput(onDismissRequest) { detectTapGestures { onDismissRequest() } }
                .clearAndSetSemantics { }
        } else {
            Modifier
        }
        Canvas(
            Modifier
                .fillMaxSize()
                .setTestTagId("GenesisModalBottomSheetScrim")
                .then(dismissSheet)
        ) {
            drawRect(color = color, alpha = alpha)
        }
    }
}

/**
 * Picks the sheet value to move to when the anchors change and animates or snaps to it.
 */
private fun modalBottomSheetAnchorChangeHandler(
    state: SheetState,
    onChange: (target: SheetValue, velocity: Float) -> Unit,
    onSettle: (target: SheetValue) -> Unit,
): AnchorChangeHandler<SheetValue> = AnchorChangeHandler { previousTarget, previousAnchors, newAnchors ->
    val previousTargetOffset = previousAnchors[previousTarget]
    // A hidden sheet stays hidden when the anchors change. A shown sheet prefers
    // PartiallyExpanded, then Expanded, and falls back to Hidden when neither anchor exists.
    val newTarget = when (previousTarget) {
        SheetValue.Hidden -> SheetValue.Hidden
        SheetValue.PartiallyExpanded, SheetValue.Expanded -> when {
            newAnchors.containsKey(SheetValue.PartiallyExpanded) -> SheetValue.PartiallyExpanded
            newAnchors.containsKey(SheetValue.Expanded) -> SheetValue.Expanded
            else -> SheetValue.Hidden
        }
    }
    // Hidden always has an anchor, and the other two targets are chosen only after a containsKey
    // check, so this lookup finds a key.
    val newTargetOffset = newAnchors.getValue(newTarget)
    // Nothing moves unless the chosen target's position actually changed.
    if (newTargetOffset != previousTargetOffset) {
        // If an animation is already running, or these are the first anchors, it continues with
        // the last drag velocity. Otherwise it settles to the new target without carrying
        // velocity.
        if (state.swipeableState.isAnimationRunning || previousAnchors.isEmpty()) {
            onChange(newTarget, state.swipeableState.lastVelocity)
        } else {
            onSettle(newTarget)
        }
    }
}

private fun Modifier.modalBottomSheetSwipeable(
    dragEnabled: Boolean,
    state: SheetState,
    anchorChangeHandler: AnchorChangeHandler<SheetValue>,
    screenHeight: Float,
    bottomPadding: Float,
    onDragStopped: CoroutineScope.(velocity: Float) -> Unit,
): Modifier = draggable(
    state = state.swipeableState.swipeDraggableState,
    orientation = Orientation.Vertical,
    enabled = state.isVisible && dragEnabled,
    startDragImmediately = state.swipeableState.isAnimationRunning,
    onDragStopped = onDragStopped,
).swipeAnchors(
    state.swipeableState,
    setOf(SheetValue.Hidden, SheetValue.PartiallyExpanded, SheetValue.Expanded),
    anchorChangeHandler,
) { value, sheetSize ->
    when (value) {
        // The Hidden anchor sits one full container height plus the bottom system bar inset below
        // the top, so a hidden sheet is pushed clear of the navigation bar as well as the screen.
        SheetValue.Hidden -> screenHeight + bottomPadding
        // The PartiallyExpanded anchor is the container midpoint, but only for sheets at least
        // half the container tall and only when the state does not skip it. In a 2000px container,
        // a 1200px sheet stops at 1000, while an 800px sheet has no partial anchor.
        SheetValue.PartiallyExpanded ->
            if (sheetSize.height < screenHeight / 2 || state.skipPartiallyExpanded) null else screenHeight / 2f
        // The Expanded anchor puts the sheet's top where its full height just fits, clamped at 0.
        // For example, a 2000px container with a 1200px sheet gives 800, and a 2400px sheet gives
        // 0. An unmeasured sheet of height 0 gets no Expanded anchor.
        SheetValue.Expanded ->
            if (sheetSize.height != 0) max(0f, screenHeight - sheetSize.height) else null
    }
}

/**
 * A focusable popup that hosts the modal bottom sheet.
 */
@Composable
fun ModalBottomSheetPopup(
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The popup is focusable so it receives back presses, which reach onDismissRequest, and keeps
    // input away from the screen beneath.
    Popup(
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(focusable = true),
        content = content,
    )
}

/**
 * Create and [remember] a [SheetState] for [GenesisModalBottomSheet].
 *
 * @param initialFullscreen Whether the modal bottom sheet is initially in a fullscreen layout or
 * not. Fullscreen = true; Standard = false. Default is Standard.
 */
@Composable
fun rememberModalBottomSheetState(
    initialFullscreen: Boolean = false,
    confirmValueChange: (SheetValue) -> Boolean = { true },
): SheetState {
    // New states start Hidden, so the sheet animates in once its anchors are known.
    return rememberSheetState(
        fullscreen = initialFullscreen,
        confirmValueChange = confirmValueChange,
        defaultInitialValue = SheetValue.Hidden,
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Modal Bottom Sheet", name = "Standard")
@Composable
private fun PreviewGenesisModal(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisModalBottomSheet(onDismissRequest = {}) {
            SheetContent()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Modal Bottom Sheet", name = "Fullscreen")
@Composable
private fun PreviewGenesisModalFullscreen(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisModalBottomSheet(
            onDismissRequest = {},
            layout = SheetLayout.Fullscreen,
        ) {
            SheetContent()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Modal Bottom Sheet", name = "Drag Handle")
@Composable
private fun PreviewGenesisModalDragHandle(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisModalBottomSheet(
            onDismissRequest = {},
            topBar = { BottomSheetDefaults.DragHandle() },
        ) {
            SheetContent()
        }
    }
}

@Composable
private fun SheetContent() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        GenesisText("What should we call you", style = GenesisTextStyle.BASE_EMPHASIZED)
        QuarterVerticalSpacer()
        GenesisText(
            "Have a different name you use? We\u2019ll be sure to be mindful of this and use it as often as we can",
            style = GenesisTextStyle.SMALL_SUBTLE,
        )
    }
}
