/*
 * Shows a string as text in which links can be clicked. It covers both bare web addresses in the
 * text and links that come from HTML markup. The text is first converted from HTML. Then the
 * ranges found in its plain text get a colour, an optional decoration and a URL_ANNOTATION tag. A
 * click is checked against those tags first, and then against the HTML link annotations, before
 * the link's string is passed to onUrlClick.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.datetime.actionPrimaryColor
import life.league.core.extension.asHtmlAnnotatedString
import life.league.genesis.core.component.typography.params.getStringLinkAnnotations
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.presentation.messageview.mapper.extractUrlRanges
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * This tag is used both when the annotations are added and when a click looks them up. Both places
 * must use the same value, or clicks on bare addresses fall through to the HTML-link check.
 */
private const val URL_ANNOTATION: String = "URL"

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun TextWithClickableLinkPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    // The preview mixes an anchor tag with a bare address so that both kinds of link appear.
    GenesisTheme(theme) {
        TextWithClickableUrl(
            text = "Visit <a href=\"https://example.com\">example.com</a> or check this direct link: " +
                "https://www.google.com for more info!",
        )
    }
}

/**
 * If onUrlClick is null, clicks are still looked up but nothing happens. Bare addresses take
 * urlColor and urlDecoration, and the rest of the text uses style.
 */
@Composable
fun TextWithClickableUrl(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = GenesisTheme.typography.bodyOne,
    urlColor: Color = GenesisTheme.actionPrimaryColor(),
    urlDecoration: TextDecoration? = TextDecoration.Underline,
    onUrlClick: ((String) -> Unit)? = null,
) {
    // Convert HTML if present and get base annotated string
    val htmlAnnotatedString = text.asHtmlAnnotatedString()

    // Find all HTTP and HTTPS URLs
    val urlMatches = extractUrlRanges(htmlAnnotatedString.text)

    // Build final AnnotatedString with both HTML links and direct URLs
    val finalAnnotatedString = buildAnnotatedString {
        // The HTML string is appended first into an empty builder. This makes the offsets from
        // extractUrlRanges, taken on htmlAnnotatedString.text, match the positions in
        // finalAnnotatedString.
        append(htmlAnnotatedString)

        // Add styling and annotations to URLs
        urlMatches.forEach { urlRange ->
            addStyle(
                style = SpanStyle(
                    color = urlColor,
                    textDecoration = urlDecoration
                ),
                start = urlRange.start,
                end = urlRange.end
            )

            // The annotation stores urlRange.value, and this is the string onUrlClick receives for
            // a bare address.
            addStringAnnotation(
                tag = URL_ANNOTATION,
                annotation = urlRange.value,
                start = urlRange.start,
                end = urlRange.end
            )
        }
    }

    // The offset..offset query returns the tags that cover the clicked character. If a
    // bare-address tag and an HTML link cover the same character, the bare-address tag wins.
    ClickableText(
        text = finalAnnotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            val annotation = finalAnnotatedString
                .getStringAnnotations(URL_ANNOTATION, offset, offset)
                .firstOrNull()
            if (annotation != null) {
                // Direct HTTP/HTTPS URL clicked
                onUrlClick?.invoke(annotation.item)
            } else {
                // The fallback searches the converted HTML string. Its link annotations sit at the
                // same offsets because that string was appended at position zero.
                tryToSelectHtmlLink(htmlAnnotatedString, onUrlClick, offset)
            }
        }
    )
}

/**
 * Passes the item of the first link annotation at the offset to the callback. It does nothing when
 * no link covers that character.
 */
private fun tryToSelectHtmlLink(
    annotatedString: AnnotatedString,
    onUrlClick: ((String) -> Unit)?,
    offset: Int
) {
    // Check for HTML link annotations (from asHtmlAnnotatedString)
    annotatedString.getStringLinkAnnotations(offset, offset)
        .firstOrNull()
        ?.let { annotation ->
            onUrlClick?.invoke(annotation.item)
        }
}
