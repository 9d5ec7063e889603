package life.league.genesis.core.component.bar.params

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import life.league.genesis.core.theme.GenesisTheme

/**
 * Container, title and left action colors of a Genesis top app bar. The container moves from
 * [containerColor] to [scrolledContainerColor] as content scrolls under (or collapses) the bar.
 */
@Immutable
class GenesisTopAppBarColors(
    val containerColor: Color,
    val scrolledContainerColor: Color,
    val titleColor: Color,
    val leftActionColor: Color,
) {
    /** The container color at [fraction] (0 = resting, 1 = fully scrolled or collapsed). */
    fun containerColor(fraction: Float): Color =
        lerp(containerColor, scrolledContainerColor, fraction.coerceIn(0f, 1f))

    /**
     * These colors for [transparency]: a transparent bar clears both container colors; the given
     * title and left action colors replace the current ones.
     */
    fun update(
        transparency: GenesisTopAppBarTransparency,
        titleColor: Color = this.titleColor,
        leftActionColor: Color = this.leftActionColor,
    ): GenesisTopAppBarColors {
        val clear = transparency != GenesisTopAppBarTransparency.None
        return GenesisTopAppBarColors(
            containerColor = if (clear) Color.Transparent else containerColor,
            scrolledContainerColor = if (clear) Color.Transparent else scrolledContainerColor,
            titleColor = titleColor,
            leftActionColor = leftActionColor,
        )
    }
}

/** The title color that suits [this] transparency: reversed text over a gradient. */
@Composable
fun GenesisTopAppBarTransparency.titleColor(): Color =
    if (this == GenesisTopAppBarTransparency.TransparentWithGradient) {
        GenesisTheme.colors.onSurface.textReversed
    } else {
        GenesisTheme.colors.onSurface.textPrimary
    }

/** The left action color that suits [this] transparency. */
@Composable
fun GenesisTopAppBarTransparency.leftActionColor(): Color =
    if (this == GenesisTopAppBarTransparency.TransparentWithGradient) {
        GenesisTheme.colors.onSurface.textReversed
    } else {
        GenesisTheme.colors.onSurface.iconPrimary
    }

/** Whether the bar's slots sit on their own background shape. */
fun shouldShowBackground(transparency: GenesisTopAppBarTransparency): Boolean =
    transparency == GenesisTopAppBarTransparency.TransparentWithBackground

/** Whether the bar draws a dark gradient behind its content. */
fun GenesisTopAppBarTransparency.shouldShowGradient(): Boolean =
    this == GenesisTopAppBarTransparency.TransparentWithGradient

/**
 * How far a Genesis top app bar is collapsed and how far its content has scrolled.
 *
 * [heightOffset] runs from 0 (fully shown) down to [heightOffsetLimit] (fully collapsed).
 */
@Stable
class GenesisTopAppBarState(
    initialHeightOffsetLimit: Float,
    initialHeightOffset: Float,
    initialContentOffset: Float,
) {
    var heightOffsetLimit by mutableFloatStateOf(initialHeightOffsetLimit)

    private var _heightOffset = mutableFloatStateOf(initialHeightOffset)

    var heightOffset: Float
        get() = _heightOffset.floatValue
        set(value) {
            _heightOffset.floatValue = value.coerceIn(minimumValue = heightOffsetLimit, maximumValue = 0f)
        }

    /** Total offset of the content scrolled under the bar (negative when scrolled up). */
    var contentOffset by mutableFloatStateOf(initialContentOffset)

    /** 0 when fully shown, 1 when fully collapsed. */
    val collapsedFraction: Float
        get() = if (heightOffsetLimit != 0f) heightOffset / heightOffsetLimit else 0f

    /** 1 when content is scrolled under the bar, else 0. */
    val overlappedFraction: Float
        get() = if (heightOffsetLimit != 0f) {
            1 - ((heightOffsetLimit - contentOffset).coerceIn(minimumValue = heightOffsetLimit, maximumValue = 0f) /
                heightOffsetLimit)
        } else {
            0f
        }

    companion object {
        val Saver: Saver<GenesisTopAppBarState, *> = listSaver(
            save = { listOf(it.heightOffsetLimit, it.heightOffset, it.contentOffset) },
            restore = { GenesisTopAppBarState(it[0], it[1], it[2]) },
        )
    }
}

/** A [GenesisTopAppBarState] that survives recomposition and saved instance state. */
@Composable
fun rememberGenesisTopAppBarState(
    initialHeightOffsetLimit: Float = -Float.MAX_VALUE,
    initialHeightOffset: Float = 0f,
    initialContentOffset: Float = 0f,
): GenesisTopAppBarState = rememberSaveable(saver = GenesisTopAppBarState.Saver) {
    GenesisTopAppBarState(initialHeightOffsetLimit, initialHeightOffset, initialContentOffset)
}

object GenesisTopAppBarDefaults {
    val height: Dp = 56.dp
    val modalHeight: Dp = 64.dp
    val maxHeight: Dp = 112.dp
    val horizontalPadding: Dp = 4.dp
    val titleAlphaEasing: Easing = CubicBezierEasing(.8f, 0f, .8f, .15f)

    val windowInsets: WindowInsets
        @Composable get() = WindowInsets.statusBars

    @Composable
    fun colors(
        containerColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
        scrolledContainerColor: Color = containerColor,
        titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
        leftActionColor: Color = GenesisTheme.colors.onSurface.iconPrimary,
    ): GenesisTopAppBarColors =
        GenesisTopAppBarColors(containerColor, scrolledContainerColor, titleColor, leftActionColor)

    /** A behavior that keeps the bar in place and only tracks content scrolled under it. */
    @Composable
    fun pinnedScrollBehavior(
        state: GenesisTopAppBarState = rememberGenesisTopAppBarState(),
        canScroll: () -> Boolean = pinnedDefaultValue(),
    ): GenesisTopAppBarScrollBehavior = PinnedScrollBehavior(state, canScroll)

    /** A behavior that collapses the bar on scroll up and brings it back on any scroll down. */
    @Composable
    fun enterAlwaysScrollBehavior(
        state: GenesisTopAppBarState = rememberGenesisTopAppBarState(),
        canScroll: () -> Boolean = enterAlwaysDefaultValue(),
        snapAnimationSpec: AnimationSpec<Float>? = spring(stiffness = 400f),
        flingAnimationSpec: DecayAnimationSpec<Float>? = rememberSplineBasedDecay(),
    ): GenesisTopAppBarScrollBehavior =
        EnterAlwaysScrollBehavior(state, snapAnimationSpec, flingAnimationSpec, canScroll)

    /** A behavior that collapses the bar on scroll up and expands it once the content is at its top. */
    @Composable
    fun exitUntilCollapsedScrollBehavior(
        state: GenesisTopAppBarState = rememberGenesisTopAppBarState(),
        canScroll: () -> Boolean = exitUntilCollapsedDefaultValue(),
        snapAnimationSpec: AnimationSpec<Float>? = spring(stiffness = 400f),
        flingAnimationSpec: DecayAnimationSpec<Float>? = rememberSplineBasedDecay(),
    ): GenesisTopAppBarScrollBehavior =
        ExitUntilCollapsedScrollBehavior(state, snapAnimationSpec, flingAnimationSpec, canScroll)

    /** The default canScroll of each behavior: the content can always scroll. */
    fun pinnedDefaultValue(): () -> Boolean = { true }
    fun enterAlwaysDefaultValue(): () -> Boolean = { true }
    fun exitUntilCollapsedDefaultValue(): () -> Boolean = { true }
}

private class PinnedScrollBehavior(
    private val barState: GenesisTopAppBarState,
    val canScroll: () -> Boolean,
) : GenesisTopAppBarScrollBehavior {
    override fun getState() = barState
    override fun isPinned() = true
    override fun getSnapAnimationSpec(): AnimationSpec<Float>? = null
    override fun getFlingAnimationSpec(): DecayAnimationSpec<Float>? = null

    private val connection = object : NestedScrollConnection {
        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero
            if (consumed.y == 0f && available.y > 0f) {
                // The content is back at its top.
                barState.contentOffset = 0f
            } else {
                barState.contentOffset += consumed.y
            }
            return Offset.Zero
        }
    }

    override fun getNestedScrollConnection(): NestedScrollConnection = connection
}

private class EnterAlwaysScrollBehavior(
    private val barState: GenesisTopAppBarState,
    private val snapSpec: AnimationSpec<Float>?,
    private val flingSpec: DecayAnimationSpec<Float>?,
    val canScroll: () -> Boolean,
) : GenesisTopAppBarScrollBehavior {
    override fun getState() = barState
    override fun isPinned() = false
    override fun getSnapAnimationSpec() = snapSpec
    override fun getFlingAnimationSpec() = flingSpec

    private val connection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero
            val before = barState.heightOffset
            barState.heightOffset = before + available.y
            // The bar takes the part of the scroll that moved it.
            return if (before != barState.heightOffset) available.copy(x = 0f) else Offset.Zero
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero
            barState.contentOffset += consumed.y
            if (barState.heightOffset == 0f || barState.heightOffset == barState.heightOffsetLimit) {
                if (consumed.y == 0f && available.y > 0f) barState.contentOffset = 0f
            }
            barState.heightOffset += consumed.y
            return Offset.Zero
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
            settleAppBar(barState, available.y, flingSpec, snapSpec) + super.onPostFling(consumed, available)
    }

    override fun getNestedScrollConnection(): NestedScrollConnection = connection
}

private class ExitUntilCollapsedScrollBehavior(
    private val barState: GenesisTopAppBarState,
    private val snapSpec: AnimationSpec<Float>?,
    private val flingSpec: DecayAnimationSpec<Float>?,
    val canScroll: () -> Boolean,
) : GenesisTopAppBarScrollBehavior {
    override fun getState() = barState
    override fun isPinned() = false
    override fun getSnapAnimationSpec() = snapSpec
    override fun getFlingAnimationSpec() = flingSpec

    private val connection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Only scrolling up collapses the bar before the content moves.
            if (!canScroll() || available.y > 0f) return Offset.Zero
            val before = barState.heightOffset
            barState.heightOffset = before + available.y
            return if (before != barState.heightOffset) available.copy(x = 0f) else Offset.Zero
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero
            barState.contentOffset += consumed.y
            if (available.y < 0f || consumed.y < 0f) {
                val before = barState.heightOffset
                barState.heightOffset = before + consumed.y
                return Offset(0f, barState.heightOffset - before)
            }
            if (consumed.y == 0f && available.y > 0) barState.contentOffset = 0f
            if (available.y > 0f) {
                // The content is at its top: what is left of a downward scroll expands the bar.
                val before = barState.heightOffset
                barState.heightOffset = before + available.y
                return Offset(0f, barState.heightOffset - before)
            }
            return Offset.Zero
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
            settleAppBar(barState, available.y, flingSpec, snapSpec) + super.onPostFling(consumed, available)
    }

    override fun getNestedScrollConnection(): NestedScrollConnection = connection
}

/**
 * Flings the bar by [velocity] with [flingAnimationSpec], then snaps a half-collapsed bar to
 * fully shown or fully collapsed with [snapAnimationSpec]. Returns the velocity it used.
 */
suspend fun settleAppBar(
    state: GenesisTopAppBarState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?,
): Velocity {
    // A fully shown or fully collapsed bar has nothing to settle.
    if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) return Velocity.Zero
    var remaining = velocity
    if (flingAnimationSpec != null && abs(velocity) > 1f) {
        var last = 0f
        AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(flingAnimationSpec) {
            val delta = value - last
            val before = state.heightOffset
            state.heightOffset = before + delta
            val consumed = abs(before - state.heightOffset)
            last = value
            remaining = this.velocity
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
    }
    if (snapAnimationSpec != null && state.heightOffset < 0f && state.heightOffset > state.heightOffsetLimit) {
        AnimationState(initialValue = state.heightOffset).animateTo(
            if (state.collapsedFraction < 0.5f) 0f else state.heightOffsetLimit,
            animationSpec = snapAnimationSpec,
        ) { state.heightOffset = value }
    }
    return Velocity(0f, remaining)
}
