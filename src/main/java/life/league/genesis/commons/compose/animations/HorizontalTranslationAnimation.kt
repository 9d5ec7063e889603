/*
 * Slides content sideways by animating the width, in dp, of a spacer from `distance` down to zero.
 * The spacer sits before or after the content. A one-time effect flips a remembered flag after the
 * first composition, which starts the tween. The two previews render under each theme from
 * `ThemePreviewProvider`.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun HorizontalTranslateAnimation(
    modifier: Modifier = Modifier,
    durationMillis: Int = 1000,
    delayMillis: Int = 0,
    spacerFirst: Boolean = true,
    distance: Float = 500f,
    startAnimating: Boolean = true,
    content: @Composable () -> Unit
) {
    // Starts false so the first frame uses `distance` as its target; the effect below then changes
    // it.
    val startAnimation = remember { mutableStateOf(false) }

    // With the defaults, the width goes from 500 to 0 over 1000 ms. If `startAnimating` is false,
    // the target stays at `distance` and nothing moves.
    val width by animateFloatAsState(
        targetValue = if (startAnimation.value) 0f else distance,
        animationSpec = tween(
            durationMillis = durationMillis,
            delayMillis = delayMillis
        )
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With the spacer leading, shrinking it moves the content from right to left.
        if (spacerFirst) {
            Spacer(modifier = Modifier.width(width.dp))
        }

        content()

        if (!spacerFirst) {
            Spacer(modifier = Modifier.width(width.dp))
        }
    }

    // A constant key runs this only once while the composable stays composed, so later changes to
    // `startAnimating` are ignored.
    LaunchedEffect("Horizontal Translate Animation") {
        startAnimation.value = startAnimating
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Animations", name = "Left To Right Animation")
fun LeftToRightAnimationPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Animations", name = "Right To Left Animation")
fun RightToLeftAnimationPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {

    GenesisTheme(theme) {
    }
}
