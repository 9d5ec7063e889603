/*
 * Supplies the sample texts and the framing column that the GenesisText previews draw. There is
 * one label per text style sorted by name, a mixed-style annotated string, eyebrow samples, and
 * filler text of any length. PreviewBox stacks the samples on the primary background.
 */
package life.league.genesis.core.component.typography.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/** Sample texts and frame for the GenesisText previews. */
internal val UnannotatedTexts = GenesisTextStyle.values().sortedBy { it.name }.map { "GenesisText ${it.name}" }

/**
 * One string holds three span styles, so a preview shows plain, bold and italic runs inside a
 * single text.
 */
internal val AnnotatedTexts: List<AnnotatedString> = listOf(
    buildAnnotatedString {
        // Spaces stay outside the styled spans, so only the words themselves are bold or italic.
        append("Plain, ")
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("bold") }
        append(" and ")
        withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append("italic") }
        append(" runs in one text.")
    },
)

/**
 * Shows an eyebrow both unstyled and with one bold span over the whole string.
 */
internal val EyebrowTexts: List<AnnotatedString> = listOf(
    AnnotatedString("EYEBROW"),
    buildAnnotatedString { withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("EMPHASIZED EYEBROW") } },
)

/**
 * The text is split on single spaces below, so each word must be separated by exactly one space or
 * empty words appear.
 */
private const val LOREM_IPSUM = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod " +
    "tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud " +
    "exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat."

/** The first [words] words of the lorem ipsum text, repeated as often as needed. */
internal fun generateLoremIpsum(words: Int = 60): String {
    val all = LOREM_IPSUM.split(" ")
    // The text holds 36 words. With the default of 60, the modulo wraps after "consequat." and
    // words 37 to 60 repeat the first 24, ending at "veniam,". Zero gives an empty string, and a
    // negative count makes List throw.
    return List(words) { all[it % all.size] }.joinToString(" ")
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewBox(content: @Composable ColumnScope.() -> Unit) {
    // Children are spaced by spacing.half. The background is applied before the padding, so the
    // padded margin is filled too.
    Column(
        modifier = Modifier
            .background(GenesisTheme.colors.surface.backgroundPrimary)
            .padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        content = content,
    )
}
