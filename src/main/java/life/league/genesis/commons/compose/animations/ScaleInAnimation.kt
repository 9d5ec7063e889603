package life.league.genesis.commons.compose.animations

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import kotlinx.coroutines.delay
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * An element which scales from [initialScale] to [targetScale].
 *
 * @param modifier The modifier to be applied to the layout.
 * @param initialScale Scale before the animation runs.
 * @param targetScale Scale after the animation has run.
 * @param dampingRatio Damping ratio for the spring
 * @param stiffness Stiffness value for the spring
 * @param delayMillis The number of milliseconds to wait before the animation runs
 * @param startAnimating Whether to start the animation directly after being added
 * @param content The content to display.
 * */
@Composable
fun ScaleAnimation(
    modifier: Modifier = Modifier,
    initialScale: Float = 0f,
    targetScale: Float = 1f,
    dampingRatio: Float = 0.35f,
    stiffness: Float = Spring.StiffnessLow,
    delayMillis: Long = 0L,
    startAnimating: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Starts false so the first frame draws at initialScale; the spring has nothing to animate
    // until the effect below flips it.
    var state by remember { mutableStateOf(false) }
    // With the default damping of 0.35 the spring overshoots, so scale briefly passes targetScale
    // before settling, for example above 1 when scaling in.
    val scale by animateFloatAsState(
        targetValue = if (state) targetScale else initialScale,
        animationSpec = spring(
            dampingRatio = dampingRatio,
            stiffness = stiffness,
        ),
    )

    // Scaling only changes drawing; in layout the Box still takes the content's full unscaled
    // size.
    Box(modifier = modifier.scale(scale)) {
        content()
    }

    // Keyed on Unit, so this runs once each time the element enters composition, and later changes
    // to delayMillis or startAnimating are ignored. With startAnimating false the content stays at
    // initialScale, which is invisible at the default 0.
    LaunchedEffect(Unit) {
        delay(delayMillis)
        state = startAnimating
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "Animations",
    name = "Scale In Animation"
)
@Composable
fun ScaleInAnimationPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            ScaleAnimation {
                Text(text = "Hello World")
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "Animations",
    name = "Scale Out Animation"
)
@Composable
fun ScaleOutAnimationPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            ScaleAnimation(initialScale = 1f, targetScale = 0f) {
                Text(text = "Hello World")
            }
        }
    }
}
