/*
 * Runs composable content through a vertical slide and a fade at once.
 * FadeInVerticalTranslateAnimation nests FadeAnimation inside VerticalTranslateAnimation and gives
 * both the same duration and delay. The two previews pass a theme from ThemePreviewProvider to
 * GenesisTheme and render the animation with an 80 dp offset in each direction.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Preview(name = "Bottom To Top Fade In Animation", group = "Animations")
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun BottomToTopFadeInAnimationPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // reversed = false is passed on as fromBottom = false, with an 80 dp distance instead of
        // the 16 dp default.
        FadeInVerticalTranslateAnimation(
            reversed = false,
            offset = 80.dp
        ) {
            // An empty Box that fills the available space is the animated content.
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}

@Preview(name = "Top To Bottom Fade In Animation", group = "Animations")
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun TopToBottomFadeInAnimationPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // reversed is left at its default of true, so this preview passes fromBottom = true.
        FadeInVerticalTranslateAnimation(offset = 80.dp) {
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * Shows [content] with a fade in effect combined with a vertical translation,
 * both running for [animationDuration] milliseconds after [animationDelay].
 *
 * [reversed] selects the direction of the translation and [offset] sets
 * the distance the content is translated by.
 */
@Composable
fun FadeInVerticalTranslateAnimation(
    modifier: Modifier = Modifier,
    animationDuration: Int = 1000,
    animationDelay: Int = 0,
    reversed: Boolean = true,
    offset: Dp = 16.dp,
    content: @Composable () -> Unit
) {
    // The fade goes inside the translation, and both get the same duration and delay values, which
    // by default are 1000 ms and 0 ms. With animationDelay = 300, each call receives 300 for its
    // delay and 1000 for its duration.
    VerticalTranslateAnimation(
        modifier = modifier,
        durationMillis = animationDuration,
        delayMillis = animationDelay,
        fromBottom = reversed,
        distance = offset,
        content = {
            FadeAnimation(
                durationMillis = animationDuration,
                delayMillis = animationDelay,
                content = { content() }
            )
        }
    )
}
