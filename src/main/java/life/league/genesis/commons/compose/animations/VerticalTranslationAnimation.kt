/*
 * Slides composable content vertically into its resting place: it first draws the content offset
 * by a distance below or above, then animates that offset to zero once a launched effect sets a
 * remembered flag. animateDpAsState drives the offset with a tween using the given duration and
 * delay, and the Column applies it at layout time. Two previews show the upward and downward
 * variants under each theme.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun VerticalTranslateAnimation(
    modifier: Modifier = Modifier,
    durationMillis: Int = 1000,
    delayMillis: Int = 0,
    fromBottom: Boolean = true,
    distance: Dp = 16.dp,
    startAnimating: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Starts false so the first frame is drawn at the full offset; the LaunchedEffect below sets
    // it after the first composition.
    val startAnimation = remember {
        mutableStateOf(false)
    }
    // Screen y grows downward, so with fromBottom true and distance 16.dp the content starts 16dp
    // below its slot; with false it starts at -16dp, above it. Once the flag is true the target
    // becomes 0.dp.
    val targetOffsetPx = when {
        startAnimation.value -> 0.dp
        fromBottom -> distance
        else -> -distance
    }
    // The first value equals the initial target, so the content starts already offset instead of
    // jumping there.
    val animatedPxValue by animateDpAsState(
        targetValue = targetOffsetPx,
        animationSpec = tween(
            durationMillis = durationMillis,
            delayMillis = delayMillis,
        ),
    )
    Column(
        modifier = modifier
            .offset {
                // The offset is read inside the lambda during placement, and roundToPx turns the
                // Dp into whole pixels.
                IntOffset(0, animatedPxValue.roundToPx())
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content.invoke()
    }
    // The key is a constant, so this runs once when the composable enters composition, and later
    // changes to startAnimating are not applied.
    LaunchedEffect(
        key1 = "Vertical Translate Animation",
        block = {
            // The content slides into place only when startAnimating is true
            startAnimation.value = startAnimating
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Animations", name = "Bottom To Top Animation")
@Composable
fun BottomToTopAnimationPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Previews the upward slide over 12.dp for each theme that ThemePreviewProvider supplies.
    GenesisTheme(theme = theme, content = {
        VerticalTranslateAnimation(
            fromBottom = true,
            modifier = Modifier.fillMaxWidth(),
            distance = 12.dp,
            content = {
                Text(text = "This is sample content with bottom to top animation.")
            },
        )
    })
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Animations", name = "Top To Bottom Animation")
@Composable
fun TopToBottomAnimationPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Same as above, but the content starts 12.dp above its slot and moves down.
    GenesisTheme(theme = theme, content = {
        VerticalTranslateAnimation(
            fromBottom = false,
            modifier = Modifier.fillMaxWidth(),
            distance = 12.dp,
            content = {
                Text(text = "This is sample content with top to bottom animation.")
            },
        )
    })
}
