/*
 * Builds sample content for typography previews. previewRichAnnotatedString produces an annotated
 * string that mixes caller-supplied span styles with fixed ones. Unless isForComponent is set, it
 * also places the inline content markers "tinyIcon" and "icon". previewInlineTextContent builds
 * the InlineTextContent that a text composable needs to fill such a marker with an icon, and the
 * caller maps it under those same keys.
 */
package life.league.genesis.core.component.typography.preview

import androidx.annotation.DrawableRes
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The placeholder reserves a 16sp square centered vertically on the text line, so the space kept
 * for the icon follows the text's font scaling.
 */
@ExcludeFromGeneratedCoverageReport
fun previewInlineTextContent(
    @DrawableRes icon: Int,
    color: Color? = null,
) = InlineTextContent(
    placeholder = Placeholder(
        16.sp,
        16.sp,
        PlaceholderVerticalAlign.TextCenter
    )
) {
    // When no color is passed, the tint falls back to the theme's primary on-surface icon color.
    GenesisIcon(
        icon = icon,
        contentDescription = "icon",
        size = 50.dp,
        tint = color ?: GenesisTheme.colors.onSurface.iconPrimary
    )
}

@ExcludeFromGeneratedCoverageReport
fun previewRichAnnotatedString(
    name: String,
    type: String,
    headingFourStyle: SpanStyle,
    captionStyle: SpanStyle,
    isForComponent: Boolean = false

): AnnotatedString = buildAnnotatedString {
    append("Born as an $name $type, I can be a ")
    withStyle(headingFourStyle) {
        append("headingFour ")
    }
    append("or even a ")
    withStyle(captionStyle) {
        append("caption. ")
    }
    // even a custom style
    withStyle(
        SpanStyle(
            brush = Brush.horizontalGradient(
                listOf(
                    Color.Green, Color.Red, Color.Blue, Color.Black
                )
            ),
            fontWeight = FontWeight.Bold
        )
    ) {
        append("I can be transformed to a 100% custom amazing text with Gradient!!")
    }
    // When isForComponent is true, the string ends after the gradient sentence and carries no
    // inline markers, so no inlineContent map is needed to display it.
    if (!isForComponent) {
        append(" For the ")
        withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
            append("finale ")
        }
        append("let's inject a ")
        withStyle(SpanStyle(fontWeight = FontWeight.Black)) {
            append("TinyIcon ")
        }
        // This id must match a key in the inlineContent map handed to the text composable, for
        // example one built with previewInlineTextContent.
        appendInlineContent("tinyIcon")
        append(" and an other icon")
        appendInlineContent("icon")
        append("with ")
        withStyle(SpanStyle(color = Color.Magenta)) {
            append("color")
        }
    }
}
