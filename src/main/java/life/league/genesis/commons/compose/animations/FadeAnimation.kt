/*
 * Fades any content in or out by animating the alpha of a wrapping Box between 0 and 1. The hidden
 * flag picks the direction: true fades in from 0 to 1, false fades out from 1 to 0. A remembered
 * flag starts false and is flipped by a LaunchedEffect after first composition. That changes the
 * animateFloatAsState target, which runs a tween of durationMillis after delayMillis. If
 * startAnimating is false, the flag stays false and the content keeps its starting alpha. Two
 * previews show each direction over 4000 ms for each theme from ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun FadeAnimation(
    modifier: Modifier = Modifier,
    durationMillis: Int = 1000,
    delayMillis: Int = 0,
    hidden: Boolean = true,
    startAnimating: Boolean = true,
    content: @Composable () -> Unit
) {
    // Starts false so the first frame draws at the starting alpha, and remember keeps the value
    // across recompositions.
    var startAnimation by remember { mutableStateOf(false) }

    // With hidden=true the target is 0f before the flag flips and 1f after, so it fades in; with
    // hidden=false it goes from 1f to 0f. The first target is taken as is, without animating.
    val alpha by animateFloatAsState(
        if (startAnimation) { if (hidden) 1f else 0f } else { if (hidden) 0f else 1f },
        animationSpec = tween(durationMillis, delayMillis)
    )

    Box(
        modifier = modifier.alpha(alpha),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }

    // Runs once on first composition and switches to the target alpha
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, later changes to startAnimating are not picked up
        // once the first composition has run.
        startAnimation = startAnimating
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "Fade In Animation",
    group = "Animations"
)
fun FadeInAnimationPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        // hidden=true runs alpha from 0 to 1 over 4000 ms with no delay.
        FadeAnimation(
            durationMillis = 4000,
            hidden = true
        ) {
            Image(
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
                painter = painterResource(id = R.drawable.charts_grey),
                contentDescription = "Move Like This Summary",
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    name = "Fade Out Animation",
    group = "Animations"
)
fun FadeOutAnimationPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        // hidden=false runs alpha from 1 to 0 over 4000 ms, leaving the image invisible at the
        // end.
        FadeAnimation(
            durationMillis = 4000,
            hidden = false
        ) {
            Image(
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
                painter = painterResource(id = R.drawable.charts_grey),
                contentDescription = "Move Like This Summary",
            )
        }
    }
}
