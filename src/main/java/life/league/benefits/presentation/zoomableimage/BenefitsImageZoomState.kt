package life.league.benefits.presentation.zoomableimage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.math.max
import kotlin.math.min

/**
 * The zoom of the ID card's full-screen image (written from its callers, BenefitsZoomableImage and
 * BenefitsZoomableImagePreview, and ImageZoomStateSaver, which saves it through this file's save):
 * the scale between minZoom and maxZoom, and the pan offset, kept so that the zoomed image never
 * leaves a gap at the container's edges. The image is laid out fitted and centred in its container;
 * the graphics layer scales it around its centre.
 */
class BenefitsImageZoomState(
    private val minZoom: Float,
    private val maxZoom: Float,
    private val doubleTapZoomStep: Float,
    private val defaultZoom: Float,
    initialScale: Float = defaultZoom,
    initialOffset: Offset = Offset.Zero,
) {
    private val scaleState = mutableFloatStateOf(initialScale.coerceIn(minZoom, maxZoom))
    private val offsetState = mutableStateOf(initialOffset)
    private var imageSize = IntSize.Zero
    private var containerSize = IntSize.Zero

    val scale: State<Float> get() = scaleState
    val offset: State<Offset> get() = offsetState
    val graphicsLayerScale: Float get() = scaleState.floatValue

    fun setImageSize(size: IntSize) {
        imageSize = size
        offsetState.value = clamp(offsetState.value, scaleState.floatValue)
    }

    fun setContainerSize(size: IntSize) {
        containerSize = size
        offsetState.value = clamp(offsetState.value, scaleState.floatValue)
    }

    /** Pinch and pan: the point under the centroid stays under it while the scale changes. */
    fun onTransform(centroid: Offset, pan: Offset, zoom: Float) {
        zoomTo(scaleState.floatValue * zoom, centroid - containerCenter(), pan)
    }

    /** A double tap zooms in by a step towards the tapped point, and back to the default at the limit. */
    fun onDoubleTap(position: Offset) {
        if (scaleState.floatValue < maxZoom - BenefitsZoomableImageConstants.FLOAT_EQUALITY_TOLERANCE) {
            zoomTo(scaleState.floatValue + doubleTapZoomStep, position - containerCenter(), Offset.Zero)
        } else {
            reset()
        }
    }

    fun zoomIn(step: Float) = zoomTo(scaleState.floatValue + step, Offset.Zero, Offset.Zero)

    fun zoomOut(step: Float) = zoomTo(scaleState.floatValue - step, Offset.Zero, Offset.Zero)

    fun reset() {
        scaleState.floatValue = defaultZoom.coerceIn(minZoom, maxZoom)
        offsetState.value = clamp(Offset.Zero, scaleState.floatValue)
    }

    /** [focus] is relative to the container's centre. */
    private fun zoomTo(target: Float, focus: Offset, pan: Offset) {
        val old = scaleState.floatValue
        val new = target.coerceIn(minZoom, maxZoom)
        val moved = focus - (focus - offsetState.value) * (new / old) + pan
        scaleState.floatValue = new
        offsetState.value = clamp(moved, new)
    }

    private fun containerCenter() = Offset(containerSize.width / 2f, containerSize.height / 2f)

    /** The furthest the image may move each way: half of what the zoomed, fitted image overhangs. */
    private fun clamp(offset: Offset, scale: Float): Offset {
        if (imageSize.width <= 0 || imageSize.height <= 0 || containerSize.width <= 0 || containerSize.height <= 0) {
            return offset
        }
        val fit = min(
            min(containerSize.width.toFloat() / imageSize.width, containerSize.height.toFloat() / imageSize.height),
            1f,
        )
        val maxX = max(0f, (imageSize.width * fit * scale - containerSize.width) / 2f)
        val maxY = max(0f, (imageSize.height * fit * scale - containerSize.height) / 2f)
        return Offset(offset.x.coerceIn(-maxX, maxX), offset.y.coerceIn(-maxY, maxY))
    }

    internal fun saved(): List<Float> =
        listOf(minZoom, maxZoom, doubleTapZoomStep, defaultZoom, scaleState.floatValue, offsetState.value.x, offsetState.value.y)
}

fun save(scope: SaverScope, state: BenefitsImageZoomState): Any = state.saved()

private val zoomStateSaver = Saver<BenefitsImageZoomState, Any>(
    save = { save(this, it) },
    restore = {
        val v = (it as List<*>).map { value -> value as Float }
        BenefitsImageZoomState(v[0], v[1], v[2], v[3], v[4], Offset(v[5], v[6]))
    },
)

/** The zoom state, kept across configuration changes. */
@Composable
fun rememberImageZoomState(
    minZoom: Float,
    maxZoom: Float,
    doubleTapZoomStep: Float,
    defaultZoom: Float,
): BenefitsImageZoomState =
    rememberSaveable(minZoom, maxZoom, doubleTapZoomStep, defaultZoom, saver = zoomStateSaver) {
        BenefitsImageZoomState(minZoom, maxZoom, doubleTapZoomStep, defaultZoom)
    }
