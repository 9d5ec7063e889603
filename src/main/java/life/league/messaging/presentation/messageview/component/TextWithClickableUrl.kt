/*
 * Shows text in which each URL range found by extractUrlRanges is drawn in the link color and
 * decoration and reports its URL when tapped. The string is built in two layers over the same
 * character ranges: a span style for the look, and a string annotation tagged URL_ANNOTATION that
 * holds the URL value. When tapped, ClickableText passes a character offset, the handler looks up
 * URL annotations at that offset, and the first one's value goes to onClick.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import life.league.genesis.commons.theme.configuration.createDefaultTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.presentation.messageview.mapper.extractUrlRanges
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Tag shared by the builder and the tap lookup; if the two used different tags, taps would never
 * find a URL.
 */
private const val URL_ANNOTATION = "URL"

/**
 * Preview of one link inside sample text under the default theme at a 12sp font size.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun TextWithClickableLinkPreview() {
    GenesisTheme(theme = createDefaultTheme().core) {
        TextWithClickableUrl(
            text = "testing this link: https://google.com/",
            style = TextStyle(
                fontSize = 12.sp
            )
        )
    }
}

@Composable
fun TextWithClickableUrl(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = GenesisTheme.typography.bodyOne,
    color: Color = Color.Blue,
    decoration: TextDecoration = TextDecoration.Underline,
    onClick: ((url: String) -> Unit)? = null,
) {
    // Each range's start and end are used as character indices into text, so they must lie within
    // its length, with end exclusive.
    val urlRanges = extractUrlRanges(text)

    val annotatedString = buildAnnotatedString {
        // The whole text is appended first so the style and annotation ranges, which index the
        // original string, line up with the built string.
        append(text)
        urlRanges.forEach { urlData ->
            addStyle(
                style = SpanStyle(
                    color = color,
                    textDecoration = decoration
                ),
                start = urlData.start,
                end = urlData.end
            )

            // Storing the URL as the annotation lets the tap handler recover it from the offset
            // alone; e.g. a range 5 until 20 tapped at offset 10 yields that range's value.
            addStringAnnotation(
                tag = URL_ANNOTATION,
                annotation = urlData.value,
                start = urlData.start,
                end = urlData.end
            )
        }
    }

    // Querying with start and end both equal to the offset returns annotations covering that
    // character; taps outside every URL, or a null onClick, do nothing.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = URL_ANNOTATION,
                start = offset,
                end = offset
            ).firstOrNull()?.let { urlAnnotation ->
                onClick?.invoke(urlAnnotation.item)
            }
        }
    )
}
