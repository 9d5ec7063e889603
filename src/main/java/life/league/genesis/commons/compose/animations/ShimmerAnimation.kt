/*
 * Draws a shimmer placeholder. shimmerBackground runs an infinite transition that moves a value
 * from 0 to 400 over 1500 ms and restarts each cycle. It feeds that value into a diagonal
 * two-colour light gray gradient, which it paints behind the content. The preview stacks three
 * empty Text blocks of different heights, clipped to rounded corners, for each theme the provider
 * supplies.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Side length of one gradient band on each axis, in pixels; the sweep covers twice this, from 0 to
 * 400.
 */
private const val TRANSLATION_ANIM = 200f
/**
 * Alphas of the two gradient stops; the mirrored gradient fades from one to the other and back.
 */
private const val MIN_ALPHA = 0.4f
private const val MAX_ALPHA = 0.9f
/**
 * Milliseconds for one sweep before it restarts.
 */
private const val SHIMMERING_DURATION = 1500

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "Animations",
    name = "Shimmering Animation"
)
@Composable
fun ShimmeringAnimationPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        Column(
            modifier = Modifier
                .width(500.dp)
                .height(220.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // clip comes before shimmerBackground so the rectangular background is cut to the
            // rounded corners; height fractions are of the 220 dp column.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.2f)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmerBackground(),
                text = "",
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.06f)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmerBackground(),
                text = ""
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.12f)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmerBackground(),
                text = ""
            )
        }
    }
}

/**
 * composed gives each modified element its own remembered transition.
 */
fun Modifier.shimmerBackground(): Modifier = composed {
    val transition = rememberInfiniteTransition()

    // LinearOutSlowInEasing makes the sweep fast at first and slow near 400; RepeatMode.Restart
    // then jumps it back to 0.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = TRANSLATION_ANIM * 2f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = SHIMMERING_DURATION,
                easing = LinearOutSlowInEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    val shimmerColors = listOf(
        Color.LightGray.copy(alpha = MIN_ALPHA),
        Color.LightGray.copy(alpha = MAX_ALPHA),
    )

    // Both axes share the animated value, so the gradient lies at 45 degrees; at value 100 it
    // spans (100,100) to (300,300), and Mirror repeats it outside that span.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(x = translateAnimation.value, y = translateAnimation.value),
        end = Offset(
            x = translateAnimation.value + TRANSLATION_ANIM,
            y = translateAnimation.value + TRANSLATION_ANIM
        ),
        tileMode = TileMode.Mirror
    )

    // Appended after the receiver chain, so the background is drawn inside any earlier clip.
    then(background(brush = brush, shape = RectangleShape))
}
