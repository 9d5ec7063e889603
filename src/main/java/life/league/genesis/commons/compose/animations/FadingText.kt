/*
 * Animates a string one character at a time. Each Char becomes its own Text in a Row, wrapped in
 * FadeAnimation; the vertical variant also wraps it in VerticalTranslateAnimation. Start delays
 * grow by an equal slice of duration per character, so characters appear left to right. The delay
 * is a plain local, so the stagger restarts from zero on every composition.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun FadingText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Start,
    duration: Int = 1000,
) {
    val splitWords: CharArray = text.toCharArray()
    var delay: Int = 0
    // Per-character slice of duration. coerceAtLeast(1) stops empty text from dividing by zero,
    // and empty text leaves the Row with no children. Integer division truncates, so 1000 ms over
    // 3 characters gives 333.
    val dur = duration / splitWords.size.coerceAtLeast(1)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Example: "Hello" with duration 1000 gives dur 200 and delays 0, 200, 400, 600 and 800.
        // Each fade lasts 700 ms, so the last character finishes at 1500 ms, not at duration.
        splitWords.forEach { word ->
            FadeAnimation(
                durationMillis = dur + 500,
                delayMillis = delay,
            ) {
                Text(
                    text = word.toString(),
                    modifier = Modifier.padding(0.dp),
                    color = color,
                    textAlign = textAlign,
                    style = style
                )
            }

            // This runs after the FadeAnimation call, so the current character uses the delay from
            // before the increment.
            delay += dur
        }

    }

}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "FadingText Animation", group = "Animations")
@Composable
fun FadingTextPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        Column {

        }
    }
}

@Composable
fun VerticalFadingText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Start,
    duration: Int = 1000,
    distance: Dp = 16.dp
) {
    val splitWords: CharArray = text.toCharArray()
    var delay: Int = 0
    // Uses the same slicing and empty-text guard as FadingText.
    val dur = duration / splitWords.size.coerceAtLeast(1)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        splitWords.forEach { word ->
            VerticalTranslateAnimation(
                durationMillis = dur + 500,
                delayMillis = delay,
                fromBottom = false,
                distance = distance
            ) {
                FadeAnimation(
                    durationMillis = dur + 500,
                    delayMillis = delay,
                ) {
                    Text(
                        text = word.toString(),
                        modifier = Modifier.padding(0.dp),
                        color = color,
                        textAlign = textAlign,
                        style = style
                    )
                }
            }

            delay += dur
        }

    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Vertical FadingText Animation", group = "Animations")
@Composable
fun VerticalFadingTextPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        Column {

        }
    }
}
